// Stand-in for the VIMedia ad SDK's load/show error (not served): code, message, detail, extra.
package com.vimedia.ad.common;

public class AdLoadError {
    public String code;
    public String message;
    public String detail;
    public String extra;

    public AdLoadError(String code, String message, String detail, String extra) {
        this.code = code;
        this.message = message;
        this.detail = detail;
        this.extra = extra;
    }

    public String errorMessage() { return message; }

    public String describe() {
        return "code=" + code + " message=" + message + " detail=" + detail + " extra=" + extra;
    }
}
