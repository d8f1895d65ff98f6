/*
 * Callback pair through which a caller learns that a refresh ran or was cancelled.
 */
package app.cache.callback;

public interface RefreshCallback
{
    public void onRefresh();
    public void onCancel();

}
