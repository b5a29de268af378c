/*
 * Observable row model: getLayoutID picks R.layout.item_team for the row, and onDo ignores the
 * clicked view and passes this whole object to UserDataActivity.start.
 */
package com.module.me.kotlin.page.team

import android.view.View

import androidx.databinding.BaseObservable

import com.example.me.R
import com.zenvavia.common.widget.rv.BaseBindModel

import java.io.Serializable

/**
 * 团队成员，点击打开成员资料
 */
class TeamUserInfo : BaseObservable(), BaseBindModel, Serializable {
    var userName: String? = null
    var mobile: String? = null
    var level: Int? = null
    var headImgUrl: String? = null
    var wxCard: String? = null
    var inviteCode: String? = null

    override fun getLayoutID() = R.layout.item_team

    override fun onDo(v: View?) {
        UserDataActivity.start(this)
    }
}
