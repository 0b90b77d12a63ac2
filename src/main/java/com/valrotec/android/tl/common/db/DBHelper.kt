/*
 * A singleton that wraps LitePal reads and writes over several local tables. Gift-receive and
 * income records are keyed by a message uId. One-off flags (group tips, friend card, empty chat
 * circle, album, member tips, authentication tips) are keyed by rcUserCode. Other tables hold
 * likes, gif path-to-URI pairs, business-card records, reservations and friend remarks. Most
 * checks run where plus findFirst and treat LitePalSupportException as "not found". Writers build
 * a fresh entity and call save(). Every non-suspend method blocks on the calling thread.
 */
package com.valrotec.android.tl.common.db

import android.database.sqlite.SQLiteException
import com.valrotec.android.tl.common.loge
import com.valrotec.android.tl.common.log.log
import io.rong.imlib.model.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.litepal.LitePal
import org.litepal.exceptions.LitePalSupportException

object DBHelper {
    /**
     * 是否已经缓存了红包领取信息
     */
    fun hadRecordGiftReceiveEntity(messageUId: String): Boolean {
        // A failed lookup reads as "not recorded", so recordGiftReceiveEntity would then go on to
        // save a row.
        return try {
            findGiftReceiveEntity(messageUId) != null
        } catch (e: LitePalSupportException) {
            false
        }
    }

    /**
     * 查找最近的红包领取消息 sentTime
     * min 的使用如 min("sentTime", Long::class.java)
     */
    fun getGiftReceiveMessageByMinSentTime() {
        // Asks LitePal for the smallest sentTime in the PrivateChatGiftReceiveEntity table, typed
        // as Long.
        LitePal.min(
            PrivateChatGiftReceiveEntity::class.java,
            "sentTime",
            Long::class.java
        )
    }

    /**
     * 查出全部红包领取消息
     */
    fun getAllGiftReceiveMessage(): ArrayList<Message> {
        // Loads every gift-receive row in one query, with no filter or paging.
        val findAll = LitePal.findAll(PrivateChatGiftReceiveEntity::class.java)
        val list = arrayListOf<Message>()
        // A null result from findAll yields an empty list. A row whose message is null makes the
        // !! throw NullPointerException.
        findAll?.forEach {
            list.add(it.message!!)
        }
        return list
    }

    /**
     * Returns the first row whose messageUId matches, or null when there is none or the query
     * throws LitePalSupportException.
     */
    private fun findGiftReceiveEntity(messageUId: String) : PrivateChatGiftReceiveEntity? {
        return try {
            LitePal.where("messageUId = ?", messageUId)
                .findFirst(PrivateChatGiftReceiveEntity::class.java)
        } catch (e: LitePalSupportException) {
            null
        }
    }

    /**
     * 找出最早的红包领取消息
     */
    fun getGiftReceiveMessage() : PrivateChatGiftReceiveEntity? {
        // There is no where clause, so any stored row qualifies. The result is null only when the
        // table is empty.
        return LitePal.findFirst(PrivateChatGiftReceiveEntity::class.java)
    }

    /**
     * 删除红包领取信息
     */
    fun removeGiftReceiveEntity(messageUId: String) {
        // An unknown uId finds nothing, so nothing is deleted.
        val entity = findGiftReceiveEntity(messageUId)
        entity?.delete()
    }

    /**
     * 记录领取到的红包信息
     */
    fun recordGiftReceiveEntity(message: Message, extra: String) {
        // Guards against duplicates: if the same message arrives twice, the second call finds the
        // saved uId and skips the insert.
        if (!hadRecordGiftReceiveEntity(message.uId)) {
            val entity = PrivateChatGiftReceiveEntity()
            entity.message = message
            entity.messageUId = message.uId
            entity.sentTime = message.sentTime
            // userInfo comes from a Java platform type, so a message without userInfo throws here
            // before anything is saved.
            entity.nickname = message.content.userInfo.name
            entity.extra = extra
            entity.save()
        }
    }

    /**
     * 记录收款通知
     */
    fun recordIncomeEntity(message: Message, extra: String) {
        // Same duplicate guard as the gift path, but checked against the income table.
        if (!hadRecordIncomeEntity(message.uId)) {
            val entity = PrivateChatIncomeEntity()
            entity.message = message
            entity.messageUId = message.uId
            entity.sentTime = message.sentTime
            entity.nickname = message.content.userInfo.name
            entity.extra = extra
            entity.save()
        }
    }

    /**
     * 获取收款的通知消息
     */
    fun getIncomeEntity(): PrivateChatIncomeEntity? {
        // Unlike the gift lookups, a failure here is logged before null is returned.
        return try {
            LitePal.findFirst(PrivateChatIncomeEntity::class.java)
        } catch (e: LitePalSupportException) {
            log("getIncomeEntity", e.message)
            null
        }
    }

    /**
     * 清空收款通知
     */
    fun clearIncomeEntity() {
        // Empties the whole income table. Only SQLiteException is caught and logged, so other
        // exceptions reach the caller.
        try {
            LitePal.deleteAll(PrivateChatIncomeEntity::class.java)
        } catch (e: SQLiteException) {
            loge(e.message.toString())
        }
    }

    /**
     * 检索该messageUId是否已经记录了收款通知
     */
    fun hadRecordIncomeEntity(messageUId: String) : Boolean {
        return try {
            findRecordIncomeEntity(messageUId) != null
        } catch (e: LitePalSupportException) {
            false
        }
    }

    /**
     * 检索出该messageUId记录的收款通知
     */
    private fun findRecordIncomeEntity(messageUId: String) : PrivateChatIncomeEntity? {
        return try {
            LitePal.where("messageUId = ?", messageUId).findFirst(PrivateChatIncomeEntity::class.java)
        } catch (e: LitePalSupportException) {
            null
        }
    }

    /**
     * 是否已经展示过群组提示
     */
    fun hadShowOrganizeTips(rcUserCode: String) : Boolean {
        // Only checks whether a row exists for rcUserCode; no field of the row is read.
        return try {
            LitePal.where("rcUserCode = ?", rcUserCode).findFirst(OrganizeGroupTipsMsgEntity::class.java) != null
        } catch (e: LitePalSupportException) {
            false
        }
    }

    /**
     * 记录已经展示过群组提示
     */
    fun recordHadShowOrganizeTips(rcUserCode: String) {
        // Saves without checking first. The unique constraint on rcUserCode keeps a second save
        // from adding another row.
        val entity = OrganizeGroupTipsMsgEntity()
        entity.rcUserCode = rcUserCode
        entity.save()
    }

    /**
     * 保存名片消息
     */
    fun saveFriendInfoCard(rcUserCode: String) {
        // Like recordHadShowOrganizeTips, this saves unconditionally and relies on the unique
        // rcUserCode column.
        val entity = PrivateChatFriendInfo()
        entity.rcUserCode = rcUserCode
        entity.save()
    }

    /**
     * 检索出某个聊天名片消息是否已经保存过
     */
    fun isFriendInfoCardExists(rcUserCode: String) : Boolean {
        return try {
            LitePal.where("rcUserCode = ?", rcUserCode).findFirst(PrivateChatFriendInfo::class.java) != null
        } catch (e: LitePalSupportException) {
            false
        }
    }

    /**
     * 记录聊吧圈的点赞
     */
    fun saveChatCircleLike(whoseLike: String, momentId: Long) {
        // No existence check happens here; hadLikeTheChatCircle is the matching read.
        val entity = ChatCircleLikeEntity()
        entity.momentId = momentId
        entity.userId = whoseLike
        entity.save()
    }

    /**
     * 是否已点赞过该聊吧圈
     */
    fun hadLikeTheChatCircle(userId: String, momentId: Long) : Boolean {
        return try {
            // LitePal where arguments are strings, so momentId is converted first (for example, 42
            // becomes "42"). Both columns must match.
            LitePal.where("momentId = ? and userId = ?", momentId.toString(), userId).findFirst(ChatCircleLikeEntity::class.java) != null
        } catch (e: LitePalSupportException) {
            false
        }
    }

    /**
     * 保存 gif 表情路径
     */
    fun saveGifPath(filePath: String, fileUri: String) {
        val entity = PrivateChatGifEntity()
        entity.filePath = filePath
        entity.fileUri = fileUri
        entity.save()
    }

    /**
     * 检查 gif 是否存在
     */
    fun existsGif(filePath: String): Boolean {
        return try {
            LitePal.where("filePath = ? ", filePath).findFirst(PrivateChatGifEntity::class.java) != null
        } catch (e: LitePalSupportException) {
            false
        }
    }

    /**
     * 查找 gif Uri
     */
    fun findGifUri(filePath: String) : String {
        // Returns "" when no row matches or fileUri is null. With no try/catch, a
        // LitePalSupportException reaches the caller, unlike in existsGif.
        return LitePal.where("filePath = ? ", filePath).findFirst(PrivateChatGifEntity::class.java)?.fileUri ?: ""
    }

    /**
     * 查询是否已缓存过聊吧为空的这一信息
     */
    fun isEmptyChatCircleExistent(rcUserCode: String) : Boolean {
        return try {
            // The row's presence is the answer; the isEmptyChatCircleExistent field itself is not
            // read.
            LitePal.where("rcUserCode = ?", rcUserCode).findFirst(EmptyChatCircleEntity::class.java) != null
        } catch (e: LitePalSupportException) {
            false
        }

    }

    /**
     * 缓存聊吧空的状态
     */
    fun saveEmptyChatCircle(rcUserCode: String) {
        val entity = EmptyChatCircleEntity()
        entity.rcUserCode = rcUserCode
        entity.isEmptyChatCircleExistent = true
        entity.save()
    }

    /**
     * 查询是否开启了相册
     */
    fun isPrivateChatAlbumExistent(rcUserCode: String) : Boolean {
        return try {
            // Reports true for any stored row; the isAlbumExistent value is not consulted.
            LitePal.where("rcUserCode = ?", rcUserCode).findFirst(PrivateChatAlbumEntity::class.java) != null
        } catch (e: LitePalSupportException) {
            false
        }
    }

    /**
     * 检测是否记录过特权提示
     */
    fun hasRecordMemberTips(rcUserCode: String) : Boolean{
        return try {
            LitePal.where("rcUserCode = ?", rcUserCode).findFirst(PrivateChatMemberEntity::class.java) != null
        }catch (e : LitePalSupportException){
            false
        }
    }

    /**
     * 记录 特权提示
     */
    fun recordMemberTips(rcUserCode: String){
        val entity = PrivateChatMemberEntity()
        // The flag is stored, but hasRecordMemberTips only tests whether a row exists.
        entity.hasRecordMemberTips = true
        entity.rcUserCode = rcUserCode
        entity.save()
    }


    /**
     * 检测是否记录过开启认证提示
     */
    fun hasRecordFriendAuthenticationTips(rcUserCode: String) : Boolean{
        return try {
            LitePal.where("rcUserCode = ?", rcUserCode).findFirst(PrivateChatAuthenticationTipsEntity::class.java) != null
        }catch (e : LitePalSupportException){
            false
        }

    }

    /**
     * 记录开启实名认证提示
     */
    fun recordFriendAuthenticationTips(rcUserCode: String){
        val entity = PrivateChatAuthenticationTipsEntity()
        entity.rcUserCode = rcUserCode
        entity.save()
    }


    /**
     * 保存聊天相册
     */
    fun savePrivateChatAlbum(rcUserCode: String) {
        val entity = PrivateChatAlbumEntity()
        entity.rcUserCode = rcUserCode
        entity.isAlbumExistent = true
        entity.save()
    }


    /**
     * 保存是否已查询过用戶信息记录
     */
    fun saveConversationBusinessCardRecord(momentId: Long) : Boolean {
        val entity = ConversationUserBusinessCardRecordEntity()
        entity.momentId = momentId
        return entity.save()
    }

    /**
     * 是否已查询过用戶信息记录
     */
    fun hasConversationBusinessCardRecord(momentId: Long) : Boolean {
        // find returns all matches, and one or more counts as recorded. Query exceptions are not
        // caught here.
        return LitePal.where("momentId = ?", momentId.toString()).find(ConversationUserBusinessCardRecordEntity::class.java).isNotEmpty()
    }

    /**
     * 保存预约信息
     */
    fun saveReservation(userId: String, reservationId: String) : Boolean {
        val entity = VoiceRoomReservationEntity()
        entity.userId = userId
        entity.reservationId = reservationId
        // Returns save()'s result, so the caller sees whether the row was written.
        return entity.save()
    }

    /**
     * 是否已预约直播间
     */
    @Deprecated("不需要本地保存了")
    fun hasSubscribeReservation(reservationId: String, userId: String) : Boolean {
        return LitePal.where("reservationId = ? and userId = ?", reservationId, userId).find(
            VoiceRoomReservationEntity::class.java).isNotEmpty()
    }

    /**
     * Runs the same query as findRemarkFriendNameInfo on Dispatchers.IO and resumes the caller
     * with the row or null.
     */
    suspend fun findRemarkFriendNameInfoAsync(ownerUserId: String, notesUserId: String): RemarkFriendNameInfo? = withContext(Dispatchers.IO) {
        LitePal.where("ownerUserId=? and notesUserId=?", ownerUserId, notesUserId).findFirst(RemarkFriendNameInfo::class.java)
    }


    /**
     * 查询好友的备注
     */
    fun findRemarkFriendNameInfo(ownerUserId: String, notesUserId: String): RemarkFriendNameInfo? {
        return LitePal.where("ownerUserId=? and notesUserId=?", ownerUserId, notesUserId).findFirst(RemarkFriendNameInfo::class.java)
    }

    suspend fun updateRemarkFriendNameInfoAsync(ownerUserId: String, notesUserId: String, remark: String) {
        withContext(Dispatchers.IO) {
            val remarkInfo = RemarkFriendNameInfo()
            remarkInfo.ownerUserId = ownerUserId
            remarkInfo.notesUserId = notesUserId
            remarkInfo.remark = remark
            // saveOrUpdate updates the row matching both ids, or inserts a new one. For example, a
            // second remark for the same owner/notes pair replaces the first rather than adding a
            // row.
            remarkInfo.saveOrUpdate("ownerUserId=? and notesUserId=?", ownerUserId, notesUserId)
        }
    }

    /**
     * 更新备注情况
     */
    fun updateRemarkFriendNameInfo(ownerUserId: String, notesUserId: String, remark: String) {
        // Blocking twin of updateRemarkFriendNameInfoAsync, with the same upsert key; it runs on
        // whatever thread calls it.
        val remarkInfo = RemarkFriendNameInfo()
        remarkInfo.ownerUserId = ownerUserId
        remarkInfo.notesUserId = notesUserId
        remarkInfo.remark = remark
        remarkInfo.saveOrUpdate("ownerUserId=? and notesUserId=?", ownerUserId, notesUserId)
    }



}
