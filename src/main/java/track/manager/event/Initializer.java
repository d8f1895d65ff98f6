/*
 * Abstract initialization hook that receives the Application and returns a boolean result.
 */
package track.manager.event;

import android.app.Application;

public abstract class Initializer {

    public abstract boolean init(Application application);


}
