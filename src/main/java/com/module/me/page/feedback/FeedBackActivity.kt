/*
 * Collects feedback text and optional images, uploads the images and then submits the text with
 * the returned image URLs. The submit button runs commitFeedBack, which either submits at once or
 * compresses the picked files and passes them to uploadImgs. The upload result comes back as a bus
 * intent in handleLiveEventBus, which calls feedbacksubmit; a successful submit closes the screen.
 * Picking works the same way: tapping the placeholder tile opens the picker through
 * baseSelectPicModel, and onActivityResult reposts the picker result on the bus so the model can
 * apply it. defaultPhotos holds the picked items between picker runs and is trimmed when tiles are
 * deleted.
 */
package com.module.me.page.feedback

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.Checkable
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.me.R
import com.example.me.databinding.ActivityFeedBackBinding
import com.velledor.biz_common.helper.AliyunOssHelper
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.base.CommonActivity
import com.zenvavia.common.base.IBusCallBack
import com.zenvavia.common.helper.ImageCompressHelper
import com.zenvavia.common.helper.LiveEventBusHelper
import com.zenvavia.common.kotlin.getLastClickTime
import com.zenvavia.common.kotlin.setLastClickTime
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.page.ImagePreviewActivity
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.widget.TitleView
import com.zenvavia.common.widget.dialog.CustomProgressDialog
import com.module.me.http.NetSubscription
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import com.zhihu.matisse.Constant
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.internal.entity.Item
import com.zhihu.matisse.internal.utils.PathUtils
import com.zhihu.matisse.selectpic.BaseSelectPicAdapter
import com.zhihu.matisse.selectpic.BaseSelectPicModel
import com.zhihu.matisse.selectpic.OnDeleteListener

import io.reactivex.functions.Consumer

import java.io.File

class FeedBackActivity : BaseActivity<ActivityFeedBackBinding>() {
    /**
     * Owns the picked image list and the picker; it must be created before initRecyclerView runs,
     * because that method reads imageMaxNumber with !!.
     */
    internal var baseSelectPicModel: BaseSelectPicModel? = null
    /**
     * Marker entry in the image list for the add tile; commitFeedBack filters out the same literal
     * "photo", so both values must stay equal.
     */
    internal val imgsDefault = "photo"
    private var mImages: ArrayList<String>?=ArrayList()
    private var mContentText = ""
    /**
     * Sent as the "from" extra on the picker result intent that onActivityResult posts on the bus.
     */
    val FROM_TYPE  = "feed"
    //已经选择了的photo
    internal var defaultPhotos: ArrayList<Item> = ArrayList()

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, FeedBackActivity::class.java))
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_feed_back
    }

    override fun initView(savedInstanceState: Bundle?) {
        (findViewById<TitleView>(R.id.mTitleView)).setTitle(getString(R.string.mpm_feedback))
        // Order matters: initRecyclerView builds the adapter from the model this call creates.
        initBaseSelectPicModel()
        initRecyclerView()
        val view = findViewById<Button>(R.id.btnSubmit)
        view.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v:View){
                val currentTimeMillis = System.currentTimeMillis()
                // Ignores a click that comes less than 700 ms after the last accepted one, unless
                // the view is Checkable; for example, clicks at 1000 and 1500 ms run
                // commitFeedBack once.
                if (currentTimeMillis-view.getLastClickTime() > 700L || view is Checkable ) {
                    view.setLastClickTime(currentTimeMillis)
                    val button = view as Button
                    commitFeedBack()
                }
            }
        })
    }

    private fun initBaseSelectPicModel() {
        baseSelectPicModel = BaseSelectPicModel()
        baseSelectPicModel?.initImages(null)

        // Bus intents delivered through this callback go straight to the model, the same target as
        // the fallback branch of handleLiveEventBus.
        setRegBus( object: IBusCallBack{
            override fun handleBus(intent: Intent?) {
                baseSelectPicModel?.handleCallback(intent)
            }
        })
    }

    private fun initRecyclerView() {
        val adapter = BaseSelectPicAdapter(
            this,
            R.layout.item_base_iv,
            baseSelectPicModel?.imageMaxNumber!!,
            object : OnDeleteListener {
                // Keeps defaultPhotos in line with the adapter after a delete. A null or empty
                // list clears it; otherwise each item whose resolved file path is no longer in
                // paths is removed, so the next showSelectImage call gets only the remaining
                // items.
                override fun onDelete(paths: List<String>?) {
                    if (paths == null || paths.isEmpty()) {
                        defaultPhotos.clear()
                    } else if (defaultPhotos.isNotEmpty()) {
                        val iterator = defaultPhotos.iterator()
                        while (iterator.hasNext()) {
                            val file = PathUtils.getPath(this@FeedBackActivity, iterator.next().contentUri)
                            if (!paths.contains(file)) {
                                iterator.remove()
                            }
                        }
                    }
                }
            })
        val images = baseSelectPicModel?.getImages()
        baseSelectPicModel?.setActivity(this)
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(quickAdapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                // A tap on the placeholder asks for storage and camera permissions before opening
                // the picker; a tap on any other tile opens a preview.
                if (adapter.data.get(position) as String == imgsDefault) {
                    AndPermission.with(this@FeedBackActivity)
                        .runtime().permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .onGranted(object : Action<List<String>> {
                            override fun onAction(permissions: List<String>) {
                                // Stores the tapped slot before the picker opens.
                                baseSelectPicModel?.setSelectIdex(position)
                                baseSelectPicModel?.showSelectImage(defaultPhotos)
                            }
                        })
                        .onDenied(object : Action<List<String>> {
                            override fun onAction(permissions: List<String>) {
                                showTip(getString(R.string.permissions_msg))
                            }
                        }).start()
                } else {
                    // Copies the data and drops the placeholder so the preview gets real images
                    // only; the position is passed unchanged. With [a, b, "photo"], a tap on b at
                    // 1 previews [a, b] at 1.
                    val imgs = ArrayList<Any>(adapter.data)
                    imgs.remove(imgsDefault)
                    ImagePreviewActivity.start(context,imgs,position,true)
                }
            }
        })
        baseSelectPicModel?.setAdapter(adapter)
        adapter.setNewData(images)
        // The adapter, its first data and the model must be linked before the model binds the
        // RecyclerView.
        baseSelectPicModel?.initRecyclerView(this, findViewById<RecyclerView>(R.id.rv_to_report), adapter)
    }

    private fun uploadImgs(photos: ArrayList<File>) {
        // The loading dialog shown here is hidden in the feedbacksubmit callbacks or when the
        // upload fails. A failed compress uploads the original files instead.
        showLoading(false)
        val paths=ArrayList<String>()
        for(f in photos){
            paths.add(f.path)
        }
        // The result arrives later as a bus intent; handleLiveEventBus only submits when that
        // intent's key.upload.type equals "0".
        AliyunOssHelper.getDefault().upload("0", "0", paths)
    }

    override fun provideProgressDialog(): Dialog {
        return CustomProgressDialog(this, true, CommonActivity.animLoadingDrawable)
    }

    /**
     * Sends mContentText, so commitFeedBack must set it first. photos holds the uploaded URLs, or
     * null when no image was picked. Success shows a thank-you toast, hides the loading dialog and
     * finishes; an error hides the dialog and shows the server message.
     */
    private fun feedbacksubmit(photos: ArrayList<String>?) {
        NetSubscription.getFeedbackSubscription(mContentText,photos,object:OnRequestCallBack<Any>(){
            override fun onSuccess(code: Int, msg: String, response: Any) {
                ToastUtil.toast(getString(R.string.thankyou_for_feedback))
                hideLoading()
                finish()
            }
            override fun onError(code: Int, msg: String) {
                hideLoading()
                ToastUtil.toast(msg)
            }
        })
    }

    internal fun commitFeedBack() {
        val editText = findViewById<EditText>(R.id.ed_content)
        mContentText = editText.text.toString()
        // Empty text stops here with a prompt; nothing is uploaded.
        if(TextUtils.isEmpty(mContentText)){
            ToastUtil.toast(getString(R.string.please_put_feedback))
            return
        }

        mImages = baseSelectPicModel?.images

        if (mImages != null && mImages?.size != 0) {
            val images = mImages
            // A placeholder in the first slot means no real image was picked, so the text is
            // submitted without photos. For example, ["photo"] leads to feedbacksubmit(null).
            if (images?.get(0).equals(imgsDefault)) {
                feedbacksubmit(null)
                return
            }

            // Gathers every path except the placeholder: ["/a.jpg", "/b.jpg", "photo"] gives
            // ["/a.jpg", "/b.jpg"].
            val compressPics = ArrayList<String>()
            mImages?.let {
                if (mImages!!.size > 0) {
                    var i = 0
                    val len = mImages!!.size
                    while (i < len) {
                        if (!mImages!!.get(i).equals("photo")) {
                            mImages!!.get(i)?.let { compressPics?.add(it) }
                        }
                        i++
                    }
                }
            }

            // On success the compressed files are uploaded.
            ImageCompressHelper.getInstance().compress(this, compressPics)
                .subscribe(object: Consumer<List<File>> {
                    override fun accept(files: List<File>) {
                        uploadImgs(files as ArrayList<File>)
                    }
                } , object: Consumer<Throwable> {
                    override fun accept(throwable: Throwable) {
                        throwable.printStackTrace()
                        uploadImgs(compressPics.mapTo(ArrayList<File>()) { File(it) })
                    }
                })

        }
    }

    override fun initData() {

    }

    override fun handleLiveEventBus(intent: Intent) {
        super.handleLiveEventBus(intent)
        // "action.error" ends the upload wait by hiding the dialog. An upload result of type "0"
        // triggers the submit. Every other intent, such as the reposted picker result, goes to the
        // model.
        when (intent.action) {
            "action.error" -> hideLoading()
            "action.finish.upload.pics" -> {
                val urls = intent.getStringArrayListExtra("key.urls")
                val type = intent.getStringExtra("key.upload.type")
                if ("0" == type) {
                    feedbacksubmit(urls)
                }
            }
            else -> baseSelectPicModel?.handleCallback(intent)
        }
    }

    override fun onActivityResult(requestCode:Int,resultCode:Int,data:Intent?){
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for the picker's request code is handled.
        if(requestCode == Constant.REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK){
            // Keeps the picked items so a reopened picker shows them as selected and onDelete can
            // trim them.
            defaultPhotos = Matisse.obtainItemResult(data) as ArrayList<Item>
            val pathResult = Matisse.obtainPathResult(data) as ArrayList<String?>
            // Adds the source, the SELECT_PHOTO code and the chosen paths to the result intent,
            // then posts it on the bus, where the bus handlers hand it to
            // baseSelectPicModel.handleCallback.
            data?.apply {
                putExtra("from",FROM_TYPE)
                putExtra("what",Constant.SELECT_PHOTO)
                putExtra("SELECTED_PHOTOS",pathResult)
                LiveEventBusHelper.postIntent(this)
            }
        }
    }
}
