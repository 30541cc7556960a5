package com.welbera.mobile.cheryfs2.common.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * 说明: 极光推送后台service
 */

public class MyjpushService extends JCommonService {
	
}
