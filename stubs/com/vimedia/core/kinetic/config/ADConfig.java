// Stand-in for the VIMedia SDK's parsed ad config (not served): its ad positions (name, type, id).
package com.vimedia.core.kinetic.config;

import java.util.ArrayList;

public class ADConfig {
    /** One ad position: its name, ad type and placement id. */
    public static class ADPosition {
        public String o00ooO0O;
        public String type;
        public String oooOO0Oo;

        public ADPosition(String name, String type, String id) {
            this.o00ooO0O = name;
            this.type = type;
            this.oooOO0Oo = id;
        }
    }

    public static class ADPositionList extends ArrayList<ADPosition> {
    }

    /** The config's positions. */
    public ADPositionList o00ooO0O = new ADPositionList();

    /** The config the SDK parsed last: the ad manager reads a position's type from it. */
    public static ADConfig latest;

    public ADConfig() { latest = this; }

    /** The type of the named position, or "" when the config has none. */
    public static String typeOf(String positionName) {
        if (latest != null) {
            for (ADPosition position : latest.o00ooO0O) {
                if (position.o00ooO0O.equals(positionName)) return position.type;
            }
        }
        return "";
    }
}
