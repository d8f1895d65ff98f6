// Stand-in for the VIMedia social SDK's SocialManager (com.vimedia.social; served by no registry). Its share
// agent is there (isSupportSocialAgent answers true); a share request goes to no app here.
package com.vimedia.social;

import java.util.HashMap;

public class SocialManager {
    private static final SocialManager INSTANCE = new SocialManager();

    public static SocialManager getInstance() {
        return INSTANCE;
    }

    public boolean isSupportSocialAgent(int type) {
        return true;
    }

    public void share(HashMap<String, String> data) {
    }
}
