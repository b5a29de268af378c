/*
 * Renders an authorization certificate image for the user and shows it full screen. start() passes
 * an AuthInfoResultBean under the "authInfoBean" extra, and initData() reads it back and hands it
 * to drawImg(). drawImg() builds a list of text entries with positions, sizes and colours, and
 * ImageDrawTextUtil draws them over a bundled background bitmap. The finished bitmap is then read
 * from the helper and set on the binding's image view.
 */
package com.module.me.kotlin.page.authinfo

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle

import com.example.me.R
import com.example.me.databinding.ActivityAuthimgBinding
import com.velledor.biz_common.bean.AuthInfoResultBean
import com.velledor.biz_common.util.UserUtil
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.bean.ImageDrawTextBean
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.utils.ImageDrawTextUtil
import com.zenvavia.common.utils.StringUtil

class AuthImgPageActivity() : BaseActivity<ActivityAuthimgBinding>() {
    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_authimg
    }

    override fun initData() {
        val authInfoResultBean = intent.getSerializableExtra("authInfoBean") as AuthInfoResultBean
        drawImg(authInfoResultBean)
    }

    /**
     * The helper is stateful, so the order matters: createDrawableBackground first, then
     * createDrawableText with the full list, and only then is imtTemp read. Every entry uses the
     * same dark grey colour and the default typeface; the x and y values are pixel offsets on the
     * background.
     */
    fun drawImg(authInfoBean: AuthInfoResultBean) {
        val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.bg_auth_image)
        val list: ArrayList<ImageDrawTextBean> = ArrayList()
        val instance = ImageDrawTextUtil()
        instance.createDrawableBackground(
                630f,
                1288f, bitmap, 0, 0
        )
        val userInfo = UserUtil.getUserInfo()
        // ptLevel values 1 to 4 map to padded level labels; any other value, 0 included, falls to
        // the plain-user label.
        var levelText = when(userInfo.ptLevel){
            1-> "   会员  "
            2-> "   创客  "
            3-> "   金牌  "
            4-> "   联创  "
            else -> "普通用户"
        }
        //微信名
        val nickname = StringUtil.getCharLenthString(authInfoBean.name!!,12)
        val nickLength = StringUtil.getCharLength(nickname)
        // Centres the nickname inside a 12-unit slot at 10 pixels per unit. A length of 8 gives
        // (12 - 8) / 2 = 2, times 10 = 20, so the text is drawn at x = 170. A length of 12 or more
        // gets no offset.
        val drawNickNameX = if(nickLength < 12) ((12 - nickLength)/2).toInt() * 10 else 0
        //微信号
        val wxNo = authInfoBean.wxNo!!
        val wxLength = StringUtil.getCharLength(wxNo)
        // Centres the WeChat ID inside a 14-unit slot at 12.8 pixels per unit. A length of 10
        // gives 2 * 12.8 = 25.6, truncated to 25, so x = 371.
        val drawWxNoX = if(wxLength < 14) ((14 - wxLength)/2*12.8f).toInt() else 0
        //邀请码
        list.add(
                ImageDrawTextBean(
                        authInfoBean.inviteCode!!,
                        444f,
                        90f,
                        22f,
                        Color.parseColor("#333333"), Typeface.DEFAULT
                )
        )
        //微信名
        val imageDrawTextBean = ImageDrawTextBean(
                nickname,
                drawNickNameX + 150f,
                812f,
                22f,
                Color.parseColor("#333333"), Typeface.DEFAULT
        )
        // Only the nickname entry sets a text width and extra spacing; the other entries use the
        // bean's defaults.
        imageDrawTextBean.textWidth = 485
        imageDrawTextBean.spacingAdd = 7
        list.add(imageDrawTextBean)
        //微信号
        list.add(
                ImageDrawTextBean(
                        authInfoBean.wxNo!!,
                        drawWxNoX + 346f,
                        812f,
                        22.0f,
                        Color.parseColor("#333333"), Typeface.DEFAULT
                )
        )
        //等级
        list.add(
                ImageDrawTextBean(
                        levelText,
                        364f,
                        850f,
                        22f,
                        Color.parseColor("#333333"), Typeface.DEFAULT
                )
        )
        //授权期限
        list.add(
                ImageDrawTextBean(
                        "授权期限:" + authInfoBean.authPeriod!!.replace("至", "--"),
                        142f,
                        1070f,
                        18f,
                        Color.parseColor("#333333"), Typeface.DEFAULT
                )
        )
        instance.createDrawableText(list)
        mBinding.ivAuth.setImageBitmap(instance.imtTemp)
    }

    override fun initView(savedInstanceState: Bundle?) {}

    override fun handleLiveEventBus(intent: Intent) {
        super.handleLiveEventBus(intent)
        val action = intent.action
        when (action) {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    companion object {
        /**
         * The intent is built from the current activity taken from the lifecycle callbacks, so no
         * context is needed. With a negative request code, startActivityForResult delivers no
         * result back.
         */
        fun start(authInfoBean:AuthInfoResultBean) {
            val activity = MyActivityLifecycleCallbacks.getInstance().curActivity
            val intent = Intent(activity, AuthImgPageActivity::class.java)
            intent.putExtra("authInfoBean",authInfoBean)
            activity.startActivityForResult(intent, -1)
        }
    }
}
