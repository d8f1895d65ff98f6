// Stand-in for the VIMedia ad SDK's definitions (not served): the result of an ad open.
package com.vimedia.ad.common;

public class ADDefine {
    public enum ADResult { SUCCESS, FAIL }
}
