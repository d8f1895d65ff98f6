/*
 * Base SDK result with a return code and reason; fillMap flattens both into a string map, writing
 * retCode as decimal text.
 */
package app.sdk.social;

import java.util.HashMap;

/**
 * SDK返回结果基类信息
 */
public class BaseResult {
    /**
     * 返回码
     */
    public int retCode = 0;

    /**
     * retCode的详细描述信息
     */
    public String reason = "";

    public void fillMap(HashMap<String, String> params) {
        params.put("retCode", String.valueOf(retCode));
        params.put("reason", reason);
    }
}
