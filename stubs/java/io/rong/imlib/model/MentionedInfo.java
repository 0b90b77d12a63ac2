// Stand-in for RongCloud IM (io.rong.imlib.model.MentionedInfo), written from the app's callers:
// the "@" information a message body may carry (who is mentioned and the text shown for it).
package io.rong.imlib.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Null type becomes NONE and a null id list becomes empty; the constructor copies a given list,
 * the setter keeps it as passed.
 */
public class MentionedInfo {
    public enum MentionedType {
        NONE, ALL, PART
    }

    private MentionedType type = MentionedType.NONE;
    private List<String> mentionedUserIdList = new ArrayList<>();
    private String mentionedContent;

    public MentionedInfo() {
    }

    public MentionedInfo(MentionedType type, List<String> userIdList, String mentionedContent) {
        this.type = type == null ? MentionedType.NONE : type;
        if (userIdList != null) {
            this.mentionedUserIdList = new ArrayList<>(userIdList);
        }
        this.mentionedContent = mentionedContent;
    }

    public MentionedType getType() {
        return type;
    }

    public void setType(MentionedType type) {
        this.type = type == null ? MentionedType.NONE : type;
    }

    public List<String> getMentionedUserIdList() {
        return mentionedUserIdList;
    }

    public void setMentionedUserIdList(List<String> mentionedUserIdList) {
        this.mentionedUserIdList = mentionedUserIdList == null ? new ArrayList<>() : mentionedUserIdList;
    }

    public String getMentionedContent() {
        return mentionedContent;
    }

    public void setMentionedContent(String mentionedContent) {
        this.mentionedContent = mentionedContent;
    }
}
