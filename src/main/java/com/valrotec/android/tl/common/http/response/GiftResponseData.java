/*
 * Carries one gift record through Android's Parcelable mechanism. Besides liaoMoney, it holds
 * media paths for the image, animation and mp4, along with flags and paging fields. writeToParcel
 * flattens the fields in one fixed order, and the protected Parcel constructor, reached through
 * CREATOR, reads them back in exactly that order. The two methods share nothing except that byte
 * layout. Each nullable Integer is preceded by a presence byte, while Strings and primitive ints
 * are written directly.
 */
package com.valrotec.android.tl.common.http.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only declared constructor takes a Parcel, so Java generates no no-argument constructor. Code
 * outside the package or a subclass obtains instances through CREATOR.
 */
public class GiftResponseData  implements Parcelable {

    /**
     * This is a primitive long, so it is never null and reads 0 until set. It goes first in the
     * parcel layout, with no presence byte.
     */
    private long id;    //id
    private Integer status;//状态: 10 正常，20草稿
    private String createSystemTime;
    private String createSystemAdminId;//创建者
    private String updateSystemTime;
    private String updateSystemAdminId;//更新者
    private Integer deleted;//是否删除 0 未删除 1已删除
    private String name;
    private Integer liaoMoney;//聊币
    private String imgPath;//图片地址
    private String svgPath;//动画地址
    private Integer specialEffects;//动效类型 1 无  2 气泡  3 设计排版 4 超级设计排版  例 1,2
    private Integer continueSend;// 是否可以连续赠送 0、否  1、是
    private Integer free;// 是否免费礼物 0、否 1、是
    private String specialEffectText;
    private Integer sort;//排序
    private Integer currentPage;//页码
    private Integer pageSize;//每页个数
    private String remark;
    private String mp4Path;// mp4地址
    private int mp4Width;// mp4宽度
    private int mp4High;// mp4高度
    /**
     * The -1 initializer runs before the constructor body, but the Parcel constructor then
     * overwrites it with the stored value. So after unparcelling, -1 appears only if -1 was
     * written.
     */
    private int mp4Alpha = -1;// mp4是否存在透明层 0什么都没有｜1后半透明层透明｜2后右半透明层透明
    private int mp4Show = -1;// mp4是否显示 排除部分机型不显示
    private int activityType;// 0:通用礼物，1：体验卡片，2：cp礼物(没有背包，购买后立即赠送)
    private int cpGiftTag;// CpLoveData里的giftTag

    /**
     * Reads fields in the exact order writeToParcel writes them. Reading one field too many or too
     * few shifts every later read onto the wrong bytes, so every field after that point comes back
     * wrong.
     */
    protected GiftResponseData(Parcel in) {
        id = in.readLong();
        // A presence byte of 0 means the Integer was null and no int follows; any other byte means
        // an int follows. For example, status 7 is stored as byte 1 then int 7 and read back as 7,
        // while a null status is stored as byte 0 alone and read back as null.
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        // readString returns null for a String that was written as null, so String fields need no
        // presence byte.
        createSystemTime = in.readString();
        createSystemAdminId = in.readString();
        updateSystemTime = in.readString();
        updateSystemAdminId = in.readString();
        if (in.readByte() == 0) {
            deleted = null;
        } else {
            deleted = in.readInt();
        }
        name = in.readString();
        if (in.readByte() == 0) {
            liaoMoney = null;
        } else {
            liaoMoney = in.readInt();
        }
        imgPath = in.readString();
        svgPath = in.readString();
        if (in.readByte() == 0) {
            specialEffects = null;
        } else {
            specialEffects = in.readInt();
        }
        if (in.readByte() == 0) {
            continueSend = null;
        } else {
            continueSend = in.readInt();
        }
        if (in.readByte() == 0) {
            free = null;
        } else {
            free = in.readInt();
        }
        specialEffectText = in.readString();
        if (in.readByte() == 0) {
            sort = null;
        } else {
            sort = in.readInt();
        }
        if (in.readByte() == 0) {
            currentPage = null;
        } else {
            currentPage = in.readInt();
        }
        if (in.readByte() == 0) {
            pageSize = null;
        } else {
            pageSize = in.readInt();
        }
        remark = in.readString();
        mp4Path = in.readString();
        // The six primitive ints from mp4Width to cpGiftTag cannot be null, so they carry no
        // presence byte. They are read in the same order writeToParcel uses.
        mp4Width = in.readInt();
        mp4High = in.readInt();
        mp4Alpha = in.readInt();
        mp4Show = in.readInt();
        activityType = in.readInt();
        cpGiftTag = in.readInt();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Like every Integer getter here, this can return null when the value was absent. Assigning
     * the result to an int unboxes it and throws NullPointerException in that case.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCreateSystemTime() {
        return createSystemTime;
    }

    public void setCreateSystemTime(String createSystemTime) {
        this.createSystemTime = createSystemTime;
    }

    public String getCreateSystemAdminId() {
        return createSystemAdminId;
    }

    public void setCreateSystemAdminId(String createSystemAdminId) {
        this.createSystemAdminId = createSystemAdminId;
    }

    public String getUpdateSystemTime() {
        return updateSystemTime;
    }

    public void setUpdateSystemTime(String updateSystemTime) {
        this.updateSystemTime = updateSystemTime;
    }

    public String getUpdateSystemAdminId() {
        return updateSystemAdminId;
    }

    public void setUpdateSystemAdminId(String updateSystemAdminId) {
        this.updateSystemAdminId = updateSystemAdminId;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getLiaoMoney() {
        return liaoMoney;
    }

    public void setLiaoMoney(Integer liaoMoney) {
        this.liaoMoney = liaoMoney;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getSvgPath() {
        return svgPath;
    }

    public void setSvgPath(String svgPath) {
        this.svgPath = svgPath;
    }

    public Integer getSpecialEffects() {
        return specialEffects;
    }

    public void setSpecialEffects(Integer specialEffects) {
        this.specialEffects = specialEffects;
    }

    public Integer getContinueSend() {
        return continueSend;
    }

    public void setContinueSend(Integer continueSend) {
        this.continueSend = continueSend;
    }

    public Integer getFree() {
        return free;
    }

    public void setFree(Integer free) {
        this.free = free;
    }

    public String getSpecialEffectText() {
        return specialEffectText;
    }

    public void setSpecialEffectText(String specialEffectText) {
        this.specialEffectText = specialEffectText;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getMp4High() {
        return mp4High;
    }

    public void setMp4High(int mp4High) {
        this.mp4High = mp4High;
    }

    public int getMp4Width() {
        return mp4Width;
    }

    public void setMp4Width(int mp4Width) {
        this.mp4Width = mp4Width;
    }

    public String getMp4Path() {
        return mp4Path;
    }

    public void setMp4Path(String mp4Path) {
        this.mp4Path = mp4Path;
    }

    public int getMp4Alpha() {
        return mp4Alpha;
    }

    public void setMp4Alpha(int mp4Alpha) {
        this.mp4Alpha = mp4Alpha;
    }

    public int getMp4Show() {
        return mp4Show;
    }

    public void setMp4Show(int mp4Show) {
        this.mp4Show = mp4Show;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public int getCpGiftTag() {
        return cpGiftTag;
    }

    public void setCpGiftTag(int cpGiftTag) {
        this.cpGiftTag = cpGiftTag;
    }

    /**
     * Writes id first and then each field in declaration order, matching the constructor read for
     * read; flags is not used. A new field must be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        // Null is marked by byte 0 alone, so the reader must not consume an int for it. A set
        // value writes byte 1 followed by the int.
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        // writeString accepts null and records it, so absent Strings need no extra flag.
        dest.writeString(createSystemTime);
        dest.writeString(createSystemAdminId);
        dest.writeString(updateSystemTime);
        dest.writeString(updateSystemAdminId);
        if (deleted == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(deleted);
        }
        dest.writeString(name);
        if (liaoMoney == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(liaoMoney);
        }
        dest.writeString(imgPath);
        dest.writeString(svgPath);
        if (specialEffects == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(specialEffects);
        }
        if (continueSend == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(continueSend);
        }
        if (free == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(free);
        }
        dest.writeString(specialEffectText);
        if (sort == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sort);
        }
        if (currentPage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(currentPage);
        }
        if (pageSize == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(pageSize);
        }
        dest.writeString(remark);
        dest.writeString(mp4Path);
        // Primitive ints are written unconditionally; for example, an unset mp4Width goes out as
        // 0.
        dest.writeInt(mp4Width);
        dest.writeInt(mp4High);
        dest.writeInt(mp4Alpha);
        dest.writeInt(mp4Show);
        dest.writeInt(activityType);
        dest.writeInt(cpGiftTag);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances. Each
     * createFromParcel call builds a new object, starting from the parcel's current read position.
     */
    public static final Creator<GiftResponseData> CREATOR = new Creator<GiftResponseData>() {
        @Override
        public GiftResponseData createFromParcel(Parcel in) {
            return new GiftResponseData(in);
        }

        @Override
        public GiftResponseData[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for use when a typed
            // array of these objects is read from a parcel.
            return new GiftResponseData[size];
        }
    };
}
