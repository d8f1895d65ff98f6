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
}
