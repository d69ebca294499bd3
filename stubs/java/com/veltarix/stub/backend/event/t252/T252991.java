// Part of the backend stand-in (BackendMain): one employee's details, 252991.
package com.veltarix.stub.backend.event.t252;

import com.veltarix.xiquan.common.constant.XqEpcErrCode;
import com.veltarix.xiquan.common.massage.bean.QueryType;
import com.veltarix.xiquan.common.serverbase.event.JjhEventParam;

/**
 * Finds one employee the way T252981 filters them, by employee id (3),
 * ID-card number (4) or QR-code content (11): a request with none of these is
 * a PARAM_ERROR; an unknown one gets an empty list. The reply is P152982.
 */
public class T252991 extends T252981 {

	@Override
	protected int checkParam2(JjhEventParam params) {
		int code = super.checkParam2(params);
		if (code == 0) {
			code = XqEpcErrCode.PARAM_ERROR;
			if (request.getQueryList() != null) {
				for (QueryType q : request.getQueryList()) {
					if (q.getQueryType() == 3 || q.getQueryType() == 4 || q.getQueryType() == 11) {
						code = 0;
					}
				}
			}
		}
		return code;
	}
}
