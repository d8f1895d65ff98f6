/*
 * Result type adding nothing to BaseResult beyond retCode and reason.
 */
package app.sdk.social.wechat;

import app.sdk.social.BaseResult;

public class EmptyResult extends BaseResult {
}
