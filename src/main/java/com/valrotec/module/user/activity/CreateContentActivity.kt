/*
 * Drives the screen where a user writes and publishes a moment. The post can carry text that may
 * start with a topic label, a grid of images or a single video from the album, an optional voice
 * clip of 8 to 90 seconds, a location and an optional ultra group to sync to. The view model holds
 * the shared state that the listeners read and write: mChooseImageList, which keeps a blank add
 * slot at its end while there is room, currentLabel, which sits as a prefix in the text field, and
 * recordStatus (0 idle, 1 recording, 2 recorded). The recording timer and the playback timer share
 * the one disposable field. On release the inputs are checked, copied into ConfigManager and a
 * PublishMomentFinishEvent posted on EventBus, and then the screen finishes and routes to the main
 * page.
 */
package com.valrotec.module.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltavia.wavecanvas.RecordingManager
import com.veltavia.wavecanvas.utils.ExternalUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.idst.nui.NativeNui
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.constant.SubStringUtils
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.PublishMomentFinishEvent
import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.android.tl.common.imageloader.loadRound
import com.valrotec.android.tl.common.permission.PermissionHelper
import com.valrotec.android.tl.common.permission.PermissionListener
import com.valrotec.android.tl.common.util.AlbumManager
import com.valrotec.android.tl.common.util.JudgeFileTypeUtils
import com.valrotec.android.tl.common.util.KeyboardUtil
import com.valrotec.android.tl.common.util.PickImageHelper
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.umeng.statistics.StatisticHelper
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.adapter.UserChooseImageAdapter
import com.valrotec.module.user.databinding.ActivityCreateContentBinding
import com.valrotec.module.user.dialog.ConfirmRecordingDialog
import com.valrotec.module.user.dialog.PauseRecordingDialog
import com.valrotec.module.user.dialog.PreviewPopup
import com.valrotec.module.user.dialog.SelectLocationPointPopup
import com.valrotec.module.user.listener.ChooseImageListener
import com.valrotec.module.user.listener.ItemDragListener
import com.valrotec.module.user.viewmodel.CreateContentViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Collections
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

/**
 * Registers the screen with ARouter under this path, so other modules open it by route rather than
 * by class.
 */
@Route(path = RouterPath.PAGE_USER_CREATE_CONTENT)
class CreateContentActivity : BaseActivity<ActivityCreateContentBinding, CreateContentViewModel>() {
    private val TAG = "CreateContentActivity"

    /**
     * Guards against double publishing. The release click sets it to false before validating and
     * sets it back to true on each early return. After a successful publish it stays false while
     * the activity finishes.
     */
    private var canRelease = true //避免重复发布
    private var tempImages = ArrayList<String>()

    override fun getLayoutId(): Int {
        return R.layout.activity_create_content
    }

    /**
     * Binding variable id under which the base class exposes the view model to the layout.
     */
    override fun getBindingVariable(): Int {
        return BR.createContentViewModel
    }

    // 持有定时器对象，用于在结束时处理
    var disposable: Disposable? = null

    /**
     * Created on first use in showLocationPopup and reused afterwards, so the chosen address
     * survives reopening.
     */
    private lateinit var locationPopup: SelectLocationPointPopup
    /**
     * Rebuilt on each qualifying tap of the recording area, so each dialog's listener sees the
     * current state.
     */
    lateinit var mConfirmRecordingDialog: ConfirmRecordingDialog
    private lateinit var mPauseRecordingDialog: PauseRecordingDialog

    /**
     * Re-reads the source page on each resume into the companion field that the publish events
     * copy. A missing extra becomes the text "null" through Kotlin's nullable toString, not an
     * empty string.
     */
    override fun onResume() {
        super.onResume()
        pageFrom = (intent.getStringExtra("MOMENT_PAGE_FROM") as String?).toString()
    }

    /**
     * initData must run before initListener: it creates mUserChooseImageAdapter, and the listener
     * setup reaches the adapter through ?. calls that would silently do nothing if it were still
     * null.
     */
    override fun init() {
        adaptStatusBarView(mBinding.statusBarView)

        initData()
        initListener()
        initIp()
        initLabelViews()
        getTagData()
        initKeySoft()
        getReleaseLimitInfo()
        initUltraGroupTag()
        // The result arrives through ultraGroupList, which initUltraGroupTag has already observed
        // just above.
        mViewModel.requestUltraGroupList()
    }

    private fun getReleaseLimitInfo() {
        mViewModel.getReleaseLimitInfo()
    }

    private fun initUltraGroupTag() {
        // The ultra group tags scroll horizontally in a single row.
        mBinding.rvUltraGroup.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvUltraGroup.adapter = mViewModel.ultraGroupTagAdapter

        // Single-choice toggle: the previously selected tag is unchecked before the tapped one
        // flips, so at most one tag stays checked. Tapping the selected tag again unchecks it and
        // clears selectedUltraGroup.
        mViewModel.ultraGroupTagAdapter.setOnItemClickListener { _, _, position ->
            val currentItem = mViewModel.ultraGroupTagAdapter.data[position]
            if (mViewModel.selectedUltraGroup != null) {
                val lastSelectedIndex = mViewModel.ultraGroupTagAdapter.data.indexOf(mViewModel.selectedUltraGroup)
                if (position != lastSelectedIndex) {
                    mViewModel.selectedUltraGroup!!.isCheck = false
                    mViewModel.ultraGroupTagAdapter.setData(lastSelectedIndex, mViewModel.selectedUltraGroup!!)
                }
            }

            // Example: tag 2 is selected and the user taps tag 4. Tag 2 is unchecked, tag 4 is
            // checked and selectedUltraGroup becomes tag 4. Tapping tag 4 again skips the uncheck
            // step, flips it to unchecked and clears selectedUltraGroup.
            currentItem.isCheck = !currentItem.isCheck
            mViewModel.ultraGroupTagAdapter.setData(position, currentItem)

            mViewModel.selectedUltraGroup = if (currentItem.isCheck) currentItem else null
        }

        // The list and its title are hidden when the request returns a null or empty list.
        mViewModel.ultraGroupList.observe(this) { ultrLgroups ->
            val showGroup = !ultrLgroups.isNullOrEmpty()
            ViewHelper.setVisible(mBinding.rvUltraGroup, showGroup)
            ViewHelper.setVisible(mBinding.ultraGroupListTitle, showGroup)
        }
    }

    //打开键盘
    private fun initKeySoft() {
        // Opens the soft keyboard on the content field as soon as the screen starts.
        KeyboardUtil.openKeyboard(this, mBinding.idContent)
    }

    private fun getTagData() {
        mViewModel.getTagData()
    }

    private fun initLabelViews() {
        // observeForever is not tied to the activity lifecycle. Each non-null list replaces the
        // label views, and a null title is shown as an empty label.
        mViewModel.tagList.observeForever { list ->
            if (list != null) {
                mBinding.labels.setLabels(list) { _, _, bean -> bean?.title ?: "" }
            }
        }

        // A label change first updates the tag's selected flag. It then cuts the old label prefix
        // off the text and writes the new label, or none, in front of the remaining body.
        mBinding.labels.setOnLabelSelectChangeListener { _, _, isSelect, position ->
            val tagList = mViewModel.tagList.value
            // Ignores callbacks whose position is outside the current tag list, for example while
            // the list is still loading.
            if (!tagList.isNullOrEmpty() && position >= 0 && position < tagList.size) {
                tagList[position].selected = isSelect

                val allContent = mBinding.idContent.text
                // Cuts off as many characters as the current label has. Example: label "Travel"
                // and text "Travelhello" give the body "hello".
                val currentContentText = allContent.subSequence(mViewModel.currentLabel.value?.length ?: 0, allContent.length).toString()

                if (isSelect) {
                    // 添加新标签到内容前部
                    mViewModel.currentLabel.value = tagList[position].title
                    // currentLabel is updated before setLabel, so getPureContent and the text
                    // watcher measure the prefix with the new label's length from here on.
                    mViewModel.setLabel(tagList[position].title, currentContentText, mBinding.idContent)
                } else {
                    // 清除当前标签
                    mViewModel.currentLabel.value = ""
                    mViewModel.setLabel("", currentContentText, mBinding.idContent)
                }
            }
        }
    }

    private fun initIp() {
        mViewModel.getIP()
    }

    private fun initData() {
        // Clears the release fields in ConfigManager, so the address, media, audio, title and
        // coordinates of an earlier post don't leak into this one.
        ConfigManager.releaseAddress = ""
        ConfigManager.releasePictures = ""
        ConfigManager.releaseAudio = ""
        ConfigManager.releaseTitle = ""
        ConfigManager.releaseLatitude = 0.0
        ConfigManager.releaseLongitude = 0.0
        // The blank entry is the grid's add slot. Dragging keeps it at the end, picked media are
        // inserted before it, and it is removed when the grid is full and re-added after a delete.
        mViewModel.mChooseImageList.add("")
        mViewModel.mUserChooseImageAdapter = UserChooseImageAdapter(mViewModel.mChooseImageList)
        // Three-column grid of picked media.
        mBinding.idRecyclerview.layoutManager = GridLayoutManager(this, 3)
        mBinding.idRecyclerview.adapter = mViewModel.mUserChooseImageAdapter

        initItemDragListener()
    }

    /**
     * Reordering by long-press drag is only allowed while the adapter has switched enableDrag on
     * through ItemDragListener. Swiping is turned off.
     */
    private fun initItemDragListener() {
        val callback = object : ItemTouchHelper.Callback() {
            // Toggled by the adapter; isLongPressDragEnabled returns it, so ItemTouchHelper starts
            // a drag only while it is true.
            var enableDrag = false

            // Drag flags cover all four directions because the grid spans rows and columns. Swipe
            // flags are 0, so no swipe gesture starts.
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // 支持上下左右拖拽
                return ItemTouchHelper.Callback.makeMovementFlags(
                    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                    0
                )
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // 得到当拖拽的viewHolder的Position
                val fromPosition = viewHolder.adapterPosition
                // 拿到当前拖拽到的item的viewHolder
                val toPosition = target.adapterPosition
                // A blank slot can't be dragged, and nothing moves onto it, so the add slot stays
                // last. Successive neighbour swaps shift the items in between. Example:
                // [a,b,c,blank] from 0 to 2 gives swap(0,1) = [b,a,c] and then swap(1,2) =
                // [b,c,a].
                val chooseImage = mViewModel.mChooseImageList[fromPosition]
                if (chooseImage.isNotBlank()) {
                    if (mViewModel.mChooseImageList[toPosition].isNotBlank()) {
                        if (fromPosition < toPosition) {
                            for (i in fromPosition until toPosition) {
                                Collections.swap(mViewModel.mChooseImageList, i, i + 1)
                            }
                        } else {
                            for (i in fromPosition downTo toPosition + 1) {
                                Collections.swap(mViewModel.mChooseImageList, i, i - 1)
                            }
                        }
                        mViewModel.mUserChooseImageAdapter?.notifyItemMoved(fromPosition, toPosition)
                    }
                }

                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            }

            override fun isLongPressDragEnabled(): Boolean {
                return enableDrag
            }

            // After the drag ends, every item is rebound, so each view shows its final position,
            // which delete callbacks use.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                mViewModel.mUserChooseImageAdapter?.notifyDataSetChanged()
            }
        }
        val itemTouchHelper = ItemTouchHelper(callback)

        // The adapter decides when a drag is allowed by flipping the callback's flag.
        mViewModel.mUserChooseImageAdapter?.setItemDragListener(object : ItemDragListener {
            override fun setDragAble(dragAble: Boolean) {
                callback.enableDrag = dragAble
            }
        })
        itemTouchHelper.attachToRecyclerView(mBinding.idRecyclerview)
    }

    private fun initListener() {
        // Leaves the screen without publishing. The keyboard is closed first so it doesn't stay
        // open over the previous page.
        mBinding.idContentDelete.setOnClickListener {
            KeyboardUtil.closeKeyboard(this)
            finish()
        }
        // Preview applies the same text checks as release, but counts plain String length here.
        // Release and the counter use chatCircleContentValidLength.
        mBinding.tvPreview.setOnClickListener {
            StatisticHelper.statistics("BT_DYNAMIC") {
                it["btn"] = "previewDynamic"
            }
            if (!SubStringUtils.isFixReleaseConstrain(getPureContent())) {
                ToastUtils.showWithTime(ResUtils.getString(R.string.toast_content_to_short), Toast.LENGTH_LONG)
                return@setOnClickListener
            }
            if (getPureContent().length < 13) {
                //请检查描述字数，至少13个字
                ToastUtils.showWithTime(ResUtils.getString(R.string.toast_content_to_short), Toast.LENGTH_LONG)
                return@setOnClickListener
            }
            // While a recording is running, preview is blocked. The user must confirm in the
            // dialog, which discards the current take.
            if (mViewModel.showRecordingPopup.get() && mViewModel.recordStatus.value == 1) { //录制中
                doBeforePreview() // 录制中，暂停录制才能进行预览
                return@setOnClickListener
            }
            // Passes the live list, blank add slot included; preview copies it before use.
            preview(getPureContent(), mViewModel.mChooseImageList)
        }
        // Keeps the topic label as an intact prefix of the text and applies the 200-unit limit,
        // the counter and the 13-unit release threshold on every edit.
        mBinding.idContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Snapshot of the whole text before the edit, used to restore the label if the
                // edit reaches into it.
                mViewModel.prContent = mBinding.idContent.text.toString()
            }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                // With an empty snapshot, such as the first typed character, there is no earlier
                // text to restore.
                if (mViewModel.prContent.isBlank()) {
                    return
                }
                // Restores the label when an edit broke it. Example: label "Travel" and old text
                // "Travelhi"; deleting inside the label gives "Travehi", which no longer starts
                // with "Travel", so setLabel("Travel", "hi") puts back the old body.
                if ((mViewModel.currentLabel.value ?: "").isNotEmpty() && !text.startsWith(mViewModel.currentLabel.value ?: "")) {
                    val newContent = mViewModel.prContent.substring(mViewModel.currentLabel.value?.length ?: 0)
                    mViewModel.setLabel(mViewModel.currentLabel.value ?: "", newContent, mBinding.idContent)
                }
            }

            override fun afterTextChanged(editable: Editable?) {
                if (null != editable) {
                    // If the text became shorter than the label, for example because a selection
                    // across it was deleted, the label alone is restored, the counter shows 0 and
                    // the cursor goes right after the label.
                    if (mBinding.idContent.text.length < (mViewModel.currentLabel.value ?: "").length && mViewModel.currentLabel.value?.isNotBlank() == true) {
                        mViewModel.setLabel(mViewModel.currentLabel.value ?: "", "", mBinding.idContent)
                        mBinding.idTextNum.text = "0/200"
                        mBinding.idContent.setSelection((mViewModel.currentLabel.value ?: "").length)
                        return
                    }
                }

                // substring is non-null only when the body reaches 200 units. Above 200 the body
                // is cut to getChatCircleMaxContent and written back. At exactly 200 nothing is
                // rewritten, but the cursor is still moved.
                val substring = if (SubStringUtils.chatCircleContentValidLength(getPureContent()) >= 200) {
                    val content = getPureContent()
                    val substring = SubStringUtils.getChatCircleMaxContent(content).toString()
                    if (SubStringUtils.chatCircleContentValidLength(getPureContent()) > 200) {
                        mViewModel.setLabel(mViewModel.currentLabel.value ?: "", substring, mBinding.idContent)
                        mBinding.idContent.setText(substring)
                    }
                    substring
                } else {
                    null
                }
                if (null != substring) { // 输入内容超过限制
                    // The cursor goes after the label plus the kept body, which is the end of the
                    // text.
                    mBinding.idContent.setSelection(substring.length + (mViewModel.currentLabel.value ?: "").length)
                }
                mBinding.idTextNum.text = "${SubStringUtils.chatCircleContentValidLength(getPureContent())}/200"
                mBinding.idContent.hint = ""
                //当输入至少13个字时，才可以点击因为发布内容不足导致无法发布
                mViewModel.isCanRelease.value = SubStringUtils.chatCircleContentValidLength(getPureContent()) >= 13
                initVisible()
                setReleaseBtnEnable()
            }
        })
        // Delete and add callbacks come from grid items.
        mViewModel.mUserChooseImageAdapter?.setChooseImageListener(object : ChooseImageListener {
            override fun deleteImage(position: Int) {
                // Example: six images fill the grid with no add slot. Deleting one leaves five,
                // and because no blank entry is left, a new add slot is appended, giving six
                // entries again.
                mViewModel.mChooseImageList.removeAt(position)
                mViewModel.mUserChooseImageAdapter?.notifyItemRangeRemoved(position, 1)
                if (!mViewModel.mChooseImageList.contains("")) {
                    mViewModel.mChooseImageList.add("")
                    mViewModel.mUserChooseImageAdapter?.notifyItemInserted(mViewModel.mChooseImageList.size - 1)
                }
                initVisible()
                setReleaseBtnEnable()
            }

            // Closes the keyboard before the album opens over the screen.
            override fun addImage() {
                KeyboardUtil.closeKeyboard(this@CreateContentActivity)
                chooseImageFormPicture()
            }
        })
        // Publish runs in this order: the duplicate guard, the limits in publishNum (-2 and 0
        // block with a toast), the text checks, stopping an active recording, then posting the
        // event.
        mBinding.idReleaseText.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {

                KeyboardUtil.closeKeyboard(this@CreateContentActivity)
                StatisticHelper.statistics("BT_DYNAMIC") {
                    it["btn"] = "publish"
                }
                if (!canRelease) {
                    Log.e(TAG, "不能重复发布")
                    return
                } else if (mViewModel.publishNum.value == -2) {
                    // 存在违规行为，暂停发布
                    ToastUtils.show("存违规行为暂无发布权限")
                    return
                } else if (mViewModel.publishNum.value == 0) {
                    // 今日发布次数已用完
                    ToastUtils.show("今日发布次数已用完")
                    return
                }

                // Set before the checks below, so a second tap during validation is ignored; each
                // failing check sets it back to true.
                canRelease = false
                tempImages.clear()

                if (!SubStringUtils.isFixReleaseConstrain(getPureContent())) {
                    canRelease = true
                    ToastUtils.showWithTime(ResUtils.getString(R.string.toast_content_to_short), Toast.LENGTH_LONG)
                    return
                }

                if (TextUtils.isEmpty(getPureContent())) {
                    ToastUtils.showWithTime(ResUtils.getString(R.string.toast_content_to_short), Toast.LENGTH_LONG)
                    canRelease = true
                    return
                }
                if (SubStringUtils.chatCircleContentValidLength(getPureContent()) < 13) {
                    ToastUtils.showWithTime(ResUtils.getString(R.string.toast_content_to_short), Toast.LENGTH_LONG)
                    canRelease = true
                    return
                }

                // An active recording is stopped here. Its file name goes into releaseAudio, so
                // the image branch below sends it as audioPath.
                if (mViewModel.recordStatus.value == 1) { // 正在录制的时候结束录制
                    val recordProgress = mViewModel.recordProgress.value ?: 0
                    if (recordProgress < 8) { //8秒最短
                        ToastUtils.show(R.string.toast_moment_8s_recording)
                        canRelease = true
                        return
                    }
                    RecordingManager.stopRecording()
                    ConfigManager.releaseAudio = RecordingManager.getMp3Name()
                }

                // A video as the first entry means a video post. Its path is stored in
                // releasePictures and the event carries no audio.
                if (JudgeFileTypeUtils.isVideo(mViewModel.mChooseImageList[0])) { //视频不上传语音
                    val videoUrl = mViewModel.mChooseImageList[0]
                    ConfigManager.releasePictures = videoUrl // 视频只有一个可以直接保存用来匹配
                    ConfigManager.releaseTitle = getPureContent().trim()
                    val publishMomentEvent = PublishMomentFinishEvent()
                    publishMomentEvent.pageFrom = pageFrom
                    publishMomentEvent.audioPath = ""
                    publishMomentEvent.title = getPureContent().trim()
                    // With no ultra group selected, the id sent is 0.
                    val synchronizedToUltraGroupId = mViewModel.selectedUltraGroup?.id?.toLong() ?: 0
                    publishMomentEvent.synchronizedToUltragroupId = synchronizedToUltraGroupId
                    publishMomentEvent.topicListStr = mViewModel.getTagIdStrings()
                    // The video branch hands the view model's own list to the event, while the
                    // image branch below copies the entries into the event's list.
                    publishMomentEvent.chooseList = mViewModel.mChooseImageList
                    EventBus.getDefault().post(publishMomentEvent)
                    finish()
                    // The screen finishes first and then routes to the main page, so this page is
                    // not left on the back stack.
                    ARouter.getInstance().build("/main/MainActivity").navigation()
                } else {
                    val publishMomentEvent = PublishMomentFinishEvent()
                    publishMomentEvent.pageFrom = pageFrom
                    publishMomentEvent.topicListStr = mViewModel.getTagIdStrings()
                    publishMomentEvent.chooseList.addAll(mViewModel.mChooseImageList)
                    publishMomentEvent.title = getPureContent().trim()
                    val synchronizedToUltraGroupId = mViewModel.selectedUltraGroup?.id?.toLong() ?: 0
                    publishMomentEvent.synchronizedToUltragroupId = synchronizedToUltraGroupId
                    // Empty unless a recording was finished, either by the confirm dialog, by
                    // publishing during a recording, or earlier in this screen.
                    publishMomentEvent.audioPath = ConfigManager.releaseAudio
                    EventBus.getDefault().post(publishMomentEvent)
                    finish()
                    ARouter.getInstance().build("/main/MainActivity").navigation()
                }
            }
        })

        // The label and progress text shown before any recording.
        mViewModel.apply {
            // 初始化录音描述
            recordProgressDescribe.value = "0/90s"
            recordDescribe.value = ResUtils.getString(R.string.record_before)
        }
        // 开始说话
        mBinding.ivMicrophone.setOnClickListener {
            // The microphone only starts a recording from the idle state; status 1 and 2 ignore
            // the tap.
            if (mViewModel.recordStatus.value == 0) {
                getPermission()  //申请音频权限
            }
        }

        mBinding.consAddress.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                KeyboardUtil.closeKeyboard(this@CreateContentActivity)
                StatisticHelper.statistics("BT_DYNAMIC") {
                    it["btn"] = "toLocation"
                }
                // The keyboard is closed above so the popup is not covered.
                showLocationPopup()
            }
        })

        initCloseAddress()

        initDeleteRecorded()

        initFinishRecordListener()

    }

    /**
     * The confirm button discards the running take: status goes back to 0, the timer stops and the
     * recorder stops. releaseAudio is left untouched here.
     */
    private fun doBeforePreview() {
        mPauseRecordingDialog = PauseRecordingDialog(this)
        mPauseRecordingDialog.setOnclickListener(View.OnClickListener { view ->
            if (view != null) {
                when (view.id) {
                    R.id.confirm -> {
                        mPauseRecordingDialog.dismiss() // 点击确认后才结束录音
                        mViewModel.recordStatus.postValue(0)
                        mViewModel.recordProgressDescribe.value = "0/90s"
                        mViewModel.recordDescribe.value = ResUtils.getString(R.string.record_before)
                        if (disposable != null && !disposable!!.isDisposed) {
                            disposable!!.dispose()
                        }
                        RecordingManager.stopRecording()
                    }

                    R.id.cancel -> {
                        mPauseRecordingDialog.dismiss()
                    }
                }
            }
        })
        mPauseRecordingDialog.show()
    }

    //录音相关
    private fun initFinishRecordListener() {
        // recordDuration counts whole seconds from the recording timer. Below 8 the user gets a
        // toast; at 8 or more a dialog asks whether to finish.
        mBinding.clRecording.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                /**
                 * 判断 录音时长是否大于8s,大于可以结束录音，小于提示：至少录8秒以上再停止
                 */
                if (mViewModel.recordDuration >= 8) {
                    mConfirmRecordingDialog = ConfirmRecordingDialog(this@CreateContentActivity)
                    mConfirmRecordingDialog.setOnclickListener(View.OnClickListener { view ->
                        if (view != null) {
                            when (view.id) {
                                R.id.confirm -> {
                                    // Confirming marks the clip as recorded, saves its file name
                                    // for publishing, shows the total length in seconds and resets
                                    // playback progress to 0.
                                    mViewModel.recordStatus.postValue(2)
                                    mViewModel.recordDescribe.postValue(ResUtils.getString(R.string.record_after))
                                    RecordingManager.stopRecording()
                                    ConfigManager.releaseAudio = RecordingManager.getMp3Name()
                                    mViewModel.recordProgressDescribe.postValue("${mViewModel.recordDuration}s")
                                    mViewModel.recordPlayProgress.postValue(0) // 显示的时候从0开始进行播放
                                    if (null != disposable && !disposable!!.isDisposed) {
                                        disposable!!.dispose()
                                    }
                                    mConfirmRecordingDialog.dismiss()
                                    Log.d("MHVJ", "recordProgress confirm value is :" + mViewModel.recordProgress.value)
                                }

                                R.id.cancel -> {
                                    mConfirmRecordingDialog.dismiss()
                                }
                            }
                        }
                    })
                    mConfirmRecordingDialog.show()
                } else {
                    ToastUtils.show(R.string.toast_moment_8s_recording)
                }
            }
        })

        // The isPlaying guard stops repeated taps from starting more playbacks and timers; the
        // flag is cleared when the playback timer ends or the clip is deleted.
        mBinding.clRecorded.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                //播放录音,播放的时候gone掉播放按钮，并且进行进度的增加
                if (mViewModel.isPlaying) {
                    return
                }
                mViewModel.isPlaying = true
                playRecordFile()
                mViewModel.recordDescribe.postValue(ResUtils.getString(R.string.record_playing))
                initPlayTimeCount()
            }
        })
    }

    /**
     * Recording needs RECORD_AUDIO. Once granted, the recorder is set up with the two wave views,
     * releaseAudio is cleared, and recording and its timer start with status 1.
     */
    private fun getPermission() {
        PermissionHelper.requestPermission(object : PermissionListener {
            override fun onAllGranted() {
                ExternalUtils.init(this@CreateContentActivity)
                RecordingManager.initAudio(this@CreateContentActivity, mBinding.waveSurfaceView, mBinding.waveFromView) { _, _ -> }
                ConfigManager.releaseAudio = ""
                RecordingManager.startRecording()
                // 开始之前初始化一些数据，便于后面使用
                mViewModel.recordStatus.value = 1
                initRecordTimeCount()
            }

            override fun onDenied(deniedList: MutableList<String>) {
                ToastUtils.show("没有录音权限无法进行录音")
            }
        }, Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Disposing the timer stops interval ticks from posting into the view model after the screen
     * is gone. The recorder is only stopped when a recording is shown and active, and playback is
     * released in every case.
     */
    override fun onDestroy() {
        super.onDestroy()
        //更加严格的处理
        if (null != disposable && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }

        if (mViewModel.showRecordingPopup.get()) {
            if (mViewModel.recordStatus.value == 1) {
                RecordingManager.stopRecording()
            }
        }
        RecordingManager.stopPlayAndRelease()
    }

    // 录制时候进行的计时，定时器设置1s间隔，并且进行相关的处理
    fun initRecordTimeCount() {
        // postValue is used inside because RxJava's interval emits on its computation scheduler,
        // not on the main thread.
        disposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
            .subscribe { seconds ->
                if (seconds >= 90) {
                    RecordingManager.stopRecording()
                    if (null != disposable && !disposable!!.isDisposed) {
                        disposable!!.dispose()
                    }
                    mViewModel.recordStatus.postValue(2)
                    mViewModel.recordDescribe.postValue(ResUtils.getString(R.string.record_after))
                    mViewModel.recordPlayProgress.postValue(0)
                }
                mViewModel.recordProgressDescribe.postValue("${seconds.toInt()}/90s")
                mViewModel.recordProgress.postValue(((seconds.toFloat() / 90) * 100).toInt())
                mViewModel.recordDuration = seconds
            }
        // Posted once when the timer starts, before the first tick is handled.
        mViewModel.recordDescribe.postValue(ResUtils.getString(R.string.record_doing))
    }


    /**
     * Playback progress follows the recorded duration. Example: duration 20 and tick 5 show "5s"
     * and 25 percent. At tick 20 the timer is disposed, status returns to 2 and isPlaying is
     * cleared, and the last lines still post "20s" and 100.
     */
    fun initPlayTimeCount() {
        disposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
            .subscribe { seconds ->
                val recordProgress = mViewModel.recordProgress.value
                Log.d("MHVJ", "recordProgress value is :$recordProgress")
                val totalProgress = mViewModel.recordDuration
                Log.d("MHVJ", "totalProgress value is :$totalProgress")
                if (seconds >= totalProgress) {
                    if (null != disposable && !disposable!!.isDisposed) {
                        disposable!!.dispose()
                    }
                    mViewModel.recordProgressDescribe.postValue("${mViewModel.recordProgress.value ?: 0}s")
                    mViewModel.recordStatus.postValue(2)
                    mViewModel.recordDescribe.postValue(ResUtils.getString(R.string.record_after))
                    mViewModel.recordPlayProgress.postValue(0)
                    mViewModel.isPlaying = false
                }
                mViewModel.recordProgressDescribe.postValue("${seconds.toInt()}s")
                mViewModel.recordPlayProgress.postValue(((seconds.toFloat() / totalProgress) * 100).toInt())
            }
        mViewModel.recordDescribe.postValue(ResUtils.getString(R.string.record_playing))
    }


    /**
     * Errors from the player come back as a message shown in a short toast.
     */
    private fun playRecordFile() {
        RecordingManager.loadFromFileAndPlayAudio(this, 0, false) { _, msg ->
            ToastUtils.show(msg, Toast.LENGTH_SHORT)
        }
    }

    private fun stopPlayRecordFile() {
        RecordingManager.stopPlayAndRelease()
    }

    /**
     * Deleting the clip stops any running timer and playback and returns to idle with empty audio,
     * so the next microphone tap can record again.
     */
    private fun initDeleteRecorded() {
        mBinding.clDeleteRecord.setOnClickListener {
            if (null != disposable && !disposable!!.isDisposed) {
                disposable!!.dispose()
            }
            mViewModel.recordDuration = 0L
            mViewModel.isPlaying = false
            stopPlayRecordFile()
            mViewModel.recordStatus.value = 0
            mViewModel.recordProgressDescribe.value = "0/90s"
            mViewModel.recordDescribe.value = ResUtils.getString(R.string.record_before)
            ConfigManager.releaseAudio = ""
        }
    }

    /**
     * Returns the text after the label prefix. Example: label "Travel" (6 characters) and text
     * "Travelhello" give "hello". It relies on the text watcher keeping the label at the front.
     */
    private fun getPureContent(): String {
        val text = mBinding.idContent.text
        return text.toString().substring(mViewModel.currentLabel.value?.length ?: 0)
    }

    private fun initCloseAddress() {
        mBinding.icHasPositionClose.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                // Clearing the address clears the view model field, its empty flag and the value
                // stored for publishing.
                mViewModel.address.set("")
                mViewModel.isEmptyAddress.value = true
                ConfigManager.releaseAddress = ""
            }
        })
    }

    /**
     * The recording option is hidden only when the list holds a single entry that is a video. Any
     * list of two or more entries, such as [image, blank], shows it.
     */
    private fun initVisible() {
        // is or not show the recording popup
        if (mViewModel.mChooseImageList.size >= 2) {
            mViewModel.showRecordingPopup.set(true)
        } else {
            if (JudgeFileTypeUtils.isVideo(mViewModel.mChooseImageList[0])) { // 只有一张视频的时候隐藏录音按钮
                mViewModel.showRecordingPopup.set(false)
            } else { // 显示录音按钮
                mViewModel.showRecordingPopup.set(true)
            }
        }
    }

    /**
     * The album arguments depend on the first entry. An image first allows 7 minus the list size
     * picks. Example: [a, b, blank] has size 3 and allows 4 more, so at most six images fit once
     * the add slot is dropped.
     */
    private fun chooseImageFormPicture() {
        val firstImage = mViewModel.mChooseImageList[0]
        if (mViewModel.mChooseImageList.size > 0) {
            if (JudgeFileTypeUtils.isVideo(firstImage)) {
                AlbumManager.openAlbum3(this, 1, 2 - mViewModel.mChooseImageList.size, 1, false, Code.REQUEST_CODE_CHOOSE, 50 * 1024)
                return
            } else if (JudgeFileTypeUtils.isImage(firstImage)) {
                AlbumManager.openAlbum3(this, 0, 7 - mViewModel.mChooseImageList.size, 1, false, Code.REQUEST_CODE_CHOOSE)
                return
            }
        }
        AlbumManager.openAlbum3(this, 2, 7 - mViewModel.mChooseImageList.size, 1, false, Code.REQUEST_CODE_CHOOSE, 50 * 1024)
    }

    /**
     * Each picked item is turned into a file path and inserted just before the last entry, which
     * keeps the add slot at the end. The grid is refreshed after each item.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Code.REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            val localMediaList = ArrayList<LocalMedia>()
            localMediaList.addAll(AlbumManager.getResultList(data))
            for (localMedia in localMediaList) {
                val path = AlbumManager.getPathUri(localMedia)
                // Paths served by a file provider and other paths need different helpers to
                // resolve a real file path; items that resolve to nothing are skipped.
                if (path.indexOf("fileprovider") != -1) {
                    val imageUri = Uri.parse(path)
                    val imagePath = PickImageHelper.getFPUriToPath(this, imageUri)
                    if (!TextUtils.isEmpty(imagePath)) {
                        mViewModel.mChooseImageList.add(mViewModel.mChooseImageList.size - 1, imagePath!!)
                    }
                } else {
                    val imageUri = Uri.parse(path)
                    val imagePath = PickImageHelper.getRealPathFromUri(this, imageUri)
                    if (!TextUtils.isEmpty(imagePath)) {
                        mViewModel.mChooseImageList.add(mViewModel.mChooseImageList.size - 1, imagePath!!)
                    }
                }

                // Example: [a..e, blank] (size 6) gains f to become [a..f, blank] (size 7). The
                // last entry is dropped, leaving six images and no add slot.
                if (JudgeFileTypeUtils.isImage(mViewModel.mChooseImageList[0])) {
                    if (mViewModel.mChooseImageList.size >= 7) {
                        mViewModel.mChooseImageList.removeAt(mViewModel.mChooseImageList.size - 1)
                    }
                } else { //video
                    // Example: [blank] gains a video v to become [v, blank]. The add slot is
                    // dropped, leaving [v], and the single-video card replaces the grid.
                    if (mViewModel.mChooseImageList.size >= 2) {
                        mViewModel.mChooseImageList.removeAt(mViewModel.mChooseImageList.size - 1)
                    }
                    initSingleVideoImage()
                }
                mViewModel.mUserChooseImageAdapter?.notifyDataSetChanged()
            }
            initVisible()
            setReleaseBtnEnable()
        }
    }

    /**
     * Hides the grid and both video cards, then picks a card by the media's measured size:
     * portrait (width less than height) uses the 1:2 card, and landscape or square uses the 2:1
     * card.
     */
    private fun initSingleVideoImage() {
        if (mViewModel.mChooseImageList.isEmpty()) {
            return
        }
        val url = mViewModel.mChooseImageList.get(0)
        if (url.isNotEmpty()) {
            mBinding.idRecyclerview.visibility = View.GONE
            mBinding.clVideo12.visibility = View.GONE
            mBinding.clVideo21.visibility = View.GONE
            GlideWrapper.getSize(applicationContext, url, object : GlideWrapper.GlideCallback {
                override fun onGetSize(width: Int, height: Int) {
                    if (width < height) {
                        init1To2Ratio(url)
                    } else {
                        init2To1Ratio(url)
                    }
                }
            })
        }
    }

    private fun init2To1Ratio(url: String) {
        mBinding.clVideo21.visibility = View.VISIBLE
        // The duration is rounded up to a whole number before formatting; for example, 12.3
        // becomes 13.
        val videoSecond = kotlin.math.ceil(JudgeFileTypeUtils.getLocalVideoDuration(url)).toInt()
        mBinding.tvVideoTime21.text = SubStringUtils.getCCDurationTime(videoSecond)
        mBinding.ivVideoIv21.loadRound(url, 4.0f)

        // Deleting the video resets the list to only the add slot and brings the grid back.
        mBinding.idVideoDelete21.setOnClickListener {
            mBinding.clVideo21.visibility = View.GONE
            mBinding.idRecyclerview.setVisibility(View.VISIBLE)
            mViewModel.mChooseImageList.clear()
            mViewModel.mChooseImageList.add("")
            mViewModel.mUserChooseImageAdapter?.notifyDataSetChanged()
            initVisible()
            setReleaseBtnEnable()
        }
    }

    private fun init1To2Ratio(url: String) {
        mBinding.clVideo12.visibility = View.VISIBLE
        mBinding.ivVideoIv12.loadRound(url, 4.0f)

        // The duration is rounded up the same way as in the 2:1 card.
        val videoSecond = kotlin.math.ceil(JudgeFileTypeUtils.getLocalVideoDuration(url)).toInt()
        mBinding.tvVideoTime12.text = SubStringUtils.getCCDurationTime(videoSecond)

        // Same reset as the 2:1 card: only the add slot remains and the grid shows again.
        mBinding.idVideoDelete12.setOnClickListener {
            mBinding.clVideo12.visibility = View.GONE
            mBinding.idRecyclerview.setVisibility(View.VISIBLE)
            mViewModel.mChooseImageList.clear()
            mViewModel.mChooseImageList.add("")
            mViewModel.mUserChooseImageAdapter?.notifyDataSetChanged()
            initVisible()
            setReleaseBtnEnable()
        }
    }

    /**
     * The list is copied so the popup does not share the view model's list. A video post passes
     * the video path and no audio; an image post passes the recorded MP3 only when recordStatus is
     * 2 (recorded).
     */
    private fun preview(content: String, recordFile: ArrayList<String> = ArrayList()) {
        val chooseImage = ArrayList<String>()
        chooseImage.addAll(recordFile)
        var preview: PreviewPopup? = null
        if (chooseImage.size > 0) {
            val synchronizedToUltraGroupId = mViewModel.selectedUltraGroup?.id?.toLong() ?: 0
            if (JudgeFileTypeUtils.isVideo(chooseImage[0])) {
                preview = PreviewPopup(
                    this,
                    content,
                    chooseImage,
                    "",
                    chooseImage[0],
                    mViewModel.getTagIdStrings(),
                    synchronizedToUltraGroupId
                )
            } else {
                val path =
                    if (mViewModel.recordStatus.value == 2) {
                        RecordingManager.getMp3Name()
                    } else {
                        ""
                    }
                preview = PreviewPopup(
                    this,
                    content,
                    chooseImage,
                    path,
                    "",
                    mViewModel.getTagIdStrings(),
                    synchronizedToUltraGroupId
                )
            }
        }

        XPopup.Builder(this)
            .asCustom(preview).show()
    }

    /**
     * Request code that onActivityResult matches to recognise album results.
     */
    object Code {
        var REQUEST_CODE_CHOOSE = 23
    }

    /**
     * Tells the base class to register this screen with EventBus.
     */
    override fun enableEventBus(): Boolean {
        return true
    }

    companion object {


        /**
         * Companion-level, so it is shared by all instances. onResume sets it and both publish
         * branches copy it into the event.
         */
        var pageFrom = ""

    }

    /**
     * The popup is built once. Its dismiss listener writes the chosen address and the empty flag
     * back to the view model. Each show seeds it with the current address, which the !! requires
     * to be non-null.
     */
    private fun showLocationPopup() {
        if (!::locationPopup.isInitialized) {
            locationPopup =
                XPopup.Builder(this).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .isLightStatusBar(true)
                    .asCustom(SelectLocationPointPopup(this)) as SelectLocationPointPopup
            locationPopup.onDismissListener = { address ->
                mViewModel.address.set(address)
                mViewModel.isEmptyAddress.value = address.isBlank()
            }

        }
        locationPopup.mCurrentAddress = mViewModel.address.get()!!
        locationPopup.show()
    }


    /**
     * Releases the NativeNui instance each time the screen stops.
     */
    override fun onStop() {
        super.onStop()
        NativeNui.GetInstance().release()
    }

    private fun setReleaseBtnEnable() {

    }


}
