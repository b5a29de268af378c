/*
 * Delegates to UserUtil.getUserInfo and returns its result unchanged.
 */
package com.module.commonlogin.util;

import com.velledor.biz_common.bean.UserInfo;
import com.velledor.biz_common.util.UserUtil;

public class WaUserUtil {
	public static UserInfo getUserInfo(){
		return UserUtil.getUserInfo();
	}
}
