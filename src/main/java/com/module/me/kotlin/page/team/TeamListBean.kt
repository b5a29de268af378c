/*
 * List response type whose items are TeamUserInfo; also Serializable.
 */
package com.module.me.kotlin.page.team

import com.zenvavia.common.base.BaseListBean
import java.io.Serializable

class TeamListBean : BaseListBean<TeamUserInfo>(), Serializable
