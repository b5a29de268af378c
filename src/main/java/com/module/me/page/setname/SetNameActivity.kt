/*
 * Lets the user change their nickname. `initView` reads the stored user, prefills the field
 * (capped at 24 characters), sets up the title bar and opens the keyboard. `EditUtils` callbacks
 * enable or disable the title's right menu as the field empties or fills. Tapping that menu calls
 * `back()`, which closes the screen for blank input and otherwise sends the name through
 * `NetSubscription`. On success the stored user is updated, saved and broadcast through
 * `LiveEventBusHelper` before the screen closes; on error the message is toasted and the screen
 * closes as well.
 */
package com.module.me.page.setname

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import com.example.me.R
import com.example.me.databinding.ActivitySetNameBinding
import com.velledor.biz_common.bean.UserInfo
import com.velledor.biz_common.util.UserUtil
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.helper.LiveEventBusHelper
import com.zenvavia.common.network.ApiResponse
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.EditUtils
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.widget.TitleView
import com.module.me.http.NetSubscription

import java.io.Serializable

class SetNameActivity : BaseActivity<ActivitySetNameBinding>() {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SetNameActivity::class.java))
        }
    }

    /**
     * Snapshot of the stored user, read once in `initView` and used only to prefill the field;
     * `setName` reads the store again instead of using this.
     */
    private var userInfo: UserInfo? = null

    override fun getContentViewLayoutID() = R.layout.activity_set_name

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.title.setTitle(getString(R.string.nickname_set))

        // Must run before `initEditText`, which prefills from this value; when no user is returned
        // the field starts empty.
        userInfo = UserUtil.getUserInfo()
        mBinding.title.binding.ivBack.setOnClickListener { finish() }

        initEditText()

        mBinding.title.setMenuRightText(getString(R.string.mpm_complete))
        mBinding.title.setOnTittleMenuClickListener(object :
                TitleView.OnTittleMenuClickListener {
            override fun onMenuLeftClick(view: View) {
            }

            override fun onMenuRightClick(view: View) {
                back()
            }
        })

        showKeyboard(mBinding.etName)
    }

    override fun initData() {
    }

    private fun initEditText() {
        mBinding.etName.setText(userInfo?.nickname)
        // Replaces any existing filters with a hard 24-character cap, so longer typed or pasted
        // text is cut.
        mBinding.etName.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(24))

        EditUtils.setEditStatusListener(
                object : EditUtils.EditStatusCallBack {
                    override fun haveNull(editText: EditText) {
                        // Called when the field is empty: the right menu is greyed out, disabled,
                        // and a short prompt toast is shown.
                        mBinding.title.setMenuRightTextColor(resources.getColor(R.color.white))
                        mBinding.title.setMenuRightEnabled(false)

                        val toast = Toast.makeText(this@SetNameActivity, "请输入昵称~", Toast.LENGTH_SHORT)
                        toast.show()
                    }

                    override fun allFill() {
                        // Called once the field has text again, restoring the menu's colour and
                        // re-enabling it.
                        mBinding.title.setMenuRightTextColor(resources.getColor(R.color.color_f8f8f))
                        mBinding.title.setMenuRightEnabled(true)

                    }
                }, mBinding.etName)

    }

    private fun back() {
        // Trimming makes whitespace-only input count as empty, so "   " closes the screen without
        // any request.
        val name = mBinding.etName.text!!.toString().trim()
        if (TextUtils.isEmpty(name)) {
            finish()
        } else {
            setName(name)
        }
    }

    /**
     * 通过view 焦点 模拟显示软键盘
     */
    fun showKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm != null) {
            view.requestFocus()
            imm.showSoftInput(view, 0)

        }
    }

    private fun setName(nickName: String) {
        // Only the nickname argument carries a value; the other two are passed as empty strings.
        NetSubscription.getSaveInfoSubscription("", nickName, "", object :
                OnRequestCallBack<ApiResponse<Any>>() {
            override fun onSuccess(code: Int, msg: String, response: ApiResponse<Any>) {
                // Reads the store again rather than using the `userInfo` field; the cast throws if
                // nothing is stored.
                val userInfo = UserUtil.getUserInfo() as UserInfo
                userInfo.nickname = nickName
                UserUtil.saveUserInfo(userInfo)
                val intent1 = Intent()
                // The updated user is posted with "what" set to 6 so listeners on the bus can pick
                // up the new nickname.
                intent1.putExtra("obj", userInfo as Serializable)
                intent1.putExtra("what", 6)
                LiveEventBusHelper.postIntent(intent1)
                ToastUtil.toast(getString(R.string.modify_the_success))
                finish()

            }

            // An error also closes the screen, so retrying means opening it again.
            override fun onError(code: Int, msg: String) {
                ToastUtil.toast(msg)

                finish()
            }
        })
    }
}
