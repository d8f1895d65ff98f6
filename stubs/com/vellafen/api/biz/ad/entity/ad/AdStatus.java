// Stand-in for the vellafen ad API's ad status (not served): the states an ad load/show passes
// through, in the order the app's code switches on them by ordinal (3 load success, 4 load end,
// 5 shown, 8 closed).
package com.vellafen.api.biz.ad.entity.ad;

public enum AdStatus {
    LOAD_START, LOADING, LOAD_FAILED, LOAD_SUCCESS, LOAD_END, SHOW_SUCCESS, SHOW_FAILED, CLICK,
    CLOSE, REWARD, ERROR, NORMAL
}
