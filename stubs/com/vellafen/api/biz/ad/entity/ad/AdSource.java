// Stand-in for the vellafen ad API's ad network names (not served).
package com.vellafen.api.biz.ad.entity.ad;

public enum AdSource { UNKNOWN, GDT, HEAD_LINE, KUAISHOU, TOPON, BAIDU, SIGMOB, MTG }
