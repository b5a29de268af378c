package com.velledor.biz_common.dialog;

import androidx.fragment.app.FragmentActivity;

/**
 * 咨询客服: the service-phone call popup.
 */
public class ConsultPopup extends CallPopup {

    public ConsultPopup(FragmentActivity activity) {
        super(activity);
    }
}
