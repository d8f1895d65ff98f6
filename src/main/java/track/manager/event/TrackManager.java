/*
 * Keeps launch and online-time state in persistent preferences, loads per-type event rules from a
 * cached or remotely fetched JSON array, and decides whether each tracked event is passed to the
 * listener. init records the first launch, restores online-time totals and creates empty rule
 * vectors for keys 1 to 7, then parses the cached config and either starts a channel-wait thread
 * or fetches config at once. parseCfg refills mTEConfigMap under its lock, prunes rules through
 * removeExpiredEvent, and starts the online-time thread the first time key 1 still has rules.
 * trackEvent applies checkTimeLoop's frequency and sampling rules, adds ad parameters for type 0,
 * then reports either directly or after a ReportCheckThread confirms through a Marker. Per-event
 * counters shared by these methods live under a prefix of "reyun_" for type 0 and a "track_type_"
 * prefix otherwise.
 */
package track.manager.event;

import android.text.TextUtils;
import android.util.Log;

import com.vimedia.core.kinetic.common.param.Utils;
import com.vimedia.core.kinetic.jni.UmengNative;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import app.feed.callback.ActivityUtils;
import app.sdk.core.manager.CoreManager;
import sdk.core.base.common.net.HttpClient;
import sdk.core.base.common.net.HttpResponse2;
import app.sdk.common.util.PrefsStore;
import app.util.text.TextHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc   : 跟踪管理器
 */
public class TrackManager {
    /**
     * Receives every report and each parse notification; while it is null both are dropped without
     * error.
     */
    public TrackListener listener;

    //配置请求地址
    public String[] config_urls={
        "https://cfg.sdk-config.example/v3/reyunCfg?value=",
        "https://cfg.sdk-config.example/v1/headlineCfg?value=",
        "https://cfg.sdk-config.example/v1/gdtCfg?value="
    };
    /**
     * 0 接入如有大部分 ，1 接入头条 2 接入广点通
     */
    public int type = 0;

    //是否启动了online计时器
    public boolean started = false;


    // 在线时间
    public long sessionOnlineTime = 0;
    // 总在线时间
    public long totalOnlineTime = 0;
    // 当日总在线时间
    public long dayOnlineTime = 0;
    // 24小时
    public long hours24OnlineTime = 0;
    //resuem  时间
    public long resumeTime = 0;


    public boolean enabled = true;

    /**
     * Set to true by init once the stored totals and resume time are restored.
     */
    public boolean initialized = false;

    //保存当前的配置
    public final HashMap<Integer, Vector<TimeEventConfig>> mTEConfigMap = new HashMap<>();
    /**
     * Set to the map's key count after each parse and read by loadCfg for type -1.
     */
    public int mTagEventCount = 0;

    /**
     * Drops rules that can no longer fire: loop 1 once counted or after the launch day, loop 2
     * once counted, loop 3 after the launch day, and any rule with timeType 2 after the launch
     * day. Only keys 1 to 6 are scanned. Removal goes through the iterator so the scan continues
     * safely, and the map lock keeps it from interleaving with parseCfg.
     */
    public void removeExpiredEvent() {
        synchronized (mTEConfigMap) {
            for (int k = 1; k <= 6; k++) {
                Vector<TimeEventConfig> events = mTEConfigMap.get(k);
                if(events == null || events.size() == 0) {
                    continue;
                }
                Iterator<TimeEventConfig> it = events.iterator();
                while (it.hasNext()) {
                    TimeEventConfig te = it.next();
                    String keyPerfix="reyun_";
                    if(type!=0){
                       keyPerfix="track_type_"+type+"_";
                    }
                    // This is the same counter checkTimeLoop increments, so a loop 2 rule that was
                    // checked once has count 1 here and is removed.
                    int count = PrefsStore.getInt(keyPerfix+te.event, 0);
                    if ((te.loop == 1 && (count > 0 || !isLaunchToday())) ||
                            (te.loop == 2 && count > 0) ||
                            (te.loop == 3 && !isLaunchToday()) ||
                            (te.timeType == 2 && !isLaunchToday())
                    ) {
                        it.remove();
                    }
                }
            }
        }
    }


    /**
     * Returns 1 when the event passes its loop rule and a sampling draw, otherwise 0; event_map is
     * not read. A loopCount of 0 or less, or 100 or more, always passes, while for example 30
     * passes only when Math.random() * 100 is at most 30, about 30 percent of calls.
     */
    private int checkTimeLoop(String event, int loopType, int loopCount,Map<String,String> event_map) {
        TextHelper.log("checkLoop     event =  ", event, "track-manager");
        int retResult = 0;
        String keyPerfix="reyun_";
        if(type!=0){
            keyPerfix=TextHelper.appendAndBuild(TextHelper.newBuilder("track_type_"), type, "_");
        }
         keyPerfix=TextHelper.concatTwoStrings(keyPerfix,event)
                ;
        // Counter of how often a once-only rule has been checked for this event.
        int receivedcount = PrefsStore.getInt(keyPerfix, 0);
        // loopCount 在 1~99 之间时作为上报的百分比概率
        if (loopType == 4) {//每次都上报
            if (loopCount <= 0 || loopCount >= 100 || Math.random() * 100.0 <= loopCount) {
                retResult = 1;
            }
        } else if (loopType == 3 && isLaunchToday()) {//激活当天每次都上报
            if (loopCount <= 0 || loopCount >= 100 || Math.random() * 100.0 <= loopCount) {
                retResult = 1;
            }
        } else if (loopType == 1 && receivedcount == 0 && isLaunchToday()) {//激活当天只上报一次
            if (loopCount <= 0 || loopCount >= 100 || Math.random() * 100.0 <= loopCount) {
                retResult = 1;
            }
            // The counter rises even when the sampling draw fails, so a once-only event that loses
            // its draw is never tried again.
            PrefsStore.putInt(keyPerfix, receivedcount + 1);
        } else if (loopType == 2 && receivedcount == 0) {//只上报一次
            if (loopCount <= 0 || loopCount >= 100 || Math.random() * 100.0 <= loopCount) {
                retResult = 1;
            }
            PrefsStore.putInt(keyPerfix, receivedcount + 1);
        } else if (loopType == 5 && isWithin24Hours() && receivedcount == 0) {//激活24小时内只上报一次
            if (loopCount <= 0 || loopCount >= 100 || Math.random() * 100.0 <= loopCount) {
                retResult = 1;
            }
            PrefsStore.putInt(keyPerfix, receivedcount + 1);
        } else if (loopType == 6 && isWithin24Hours()) {//激活24小时内每次都上报
            if (loopCount <= 0 || loopCount >= 100 || Math.random() * 100.0 <= loopCount) {
                retResult = 1;
            }
        }


        return retResult;
    }


    /**
     * Reports the event only when checkTimeLoop returns 1. Loop types 1, 2 and 5 are confirmed on
     * a ReportCheckThread before reporting; all other types report at once on the caller's thread.
     */
    public void trackEvent(String event, int loopType, int loopCount,Map<String,String> event_map ) {
        int state = checkTimeLoop(event, loopType, loopCount,event_map);
        if (state == 1) { //满足上报条件
            if(type==0&&event_map!=null&&event_map.containsKey("ad_type"))
            {

                int class_id=0;
                // Lowercasing lets "Plaque_Ad" match "plaque". The branches are checked in order,
                // so a value containing both "splash" and "video" takes the splash branch, and
                // "minivideo" gets parameters only if it also contains "msg" or "yuans".
                String ad_type=event_map.get("ad_type").toLowerCase();
                String _key_0="",_key_1="";

                if(ad_type.contains("plaque"))
                {
                    _key_0="param3";
                    _key_1="param4";
                    class_id=2;
                }
                else if(ad_type.contains("splash"))
                {
                    _key_0="param5";
                    _key_1="param6";
                    class_id=3;
                }else if(ad_type.contains("video") && !ad_type.contains("minivideo"))
                {
                    _key_0="param1";
                    _key_1="param2";
                    class_id=1;
                }else if(ad_type.contains("msg") ||ad_type.contains("yuans"))
                {
                    _key_0="param7";
                    _key_1="param8";
                    class_id=5;
                }

                // Ad types matching no branch leave the map unchanged and are still reported.
                if(TextUtils.isEmpty(_key_0)||TextUtils.isEmpty(_key_1))
                {
                    //进入上报
                }
                else
                {
                    // This branch requires type 0, so the prefix stays "reyun_" and keys read like
                    // "reyun_type_1_total_counts".
                    String keyPerfix="reyun_";
                    if(type!=0){
                        keyPerfix=TextHelper.appendAndBuild(TextHelper.newBuilder("track_type_"), type, "_");
                    }
                    String key_0=keyPerfix+"type_"+class_id+"_total_counts";
                    String key_1=keyPerfix+"type_"+class_id+"_total_ecpm_counts";

                    int counts=PrefsStore.getInt(key_0, 0);
                    int ecpm_counts=PrefsStore.getInt(key_1, 0);


                    // The first parameter is the stored value for wb_ad_type_ plus the class id,
                    // or 0 if nothing is stored.
                    event_map.put(_key_0, TextHelper.newBuilder("")
                            .append(PrefsStore.getInt(keyPerfix+"wb_ad_type_"+class_id, 0))
                            .toString());
                    // Integer average: ecpm_counts 250 over counts 3 gives "83", and counts of 0
                    // yields "0" instead of dividing by zero.
                    event_map.put(_key_1, 0!=counts?TextHelper.newBuilder("").append(ecpm_counts/counts).toString():"0");
                }

            }
            if (loopType == 2
                    || loopType == 1
                    || loopType == 5) {

                //开启线程上报
                Marker weakRef=new Marker() {
                    @Override
                    public void checkCompleted(int result) {
                        // Only a result of 1 reports; this runs on whatever thread calls
                        // checkCompleted.
                        if (result == 1) {
                            report(event, event_map);
                        }
                    }
                };
                // The thread gets this manager and the event name, and reports back through the
                // Marker.
                new ReportCheckThread(this, event,weakRef).start();

            } else {
                report(event, event_map);
            }
        }
    }

    /**
     * Clears each existing vector but keeps it, then adds each array object to the vector for its
     * eventType, so init must have created those vectors first. A JSONException stops parsing, and
     * entries added before it are kept. The listener is told even when cfgData is empty.
     */
    public void parseCfg(String cfgData) {
        if (!TextUtils.isEmpty(cfgData)) {
            synchronized (mTEConfigMap) {
                try {
                    for (int k = 1; k <= 7; k++) {
                        Vector<TimeEventConfig> vec = mTEConfigMap.get(k);
                        if (vec != null && vec.size() != 0) {
                            vec.clear();
                        }
                    }
                    JSONArray jsonArray = new JSONArray(cfgData);
                    if (jsonArray.length() > 0) {
                        Log.i("track-manager", "parseCfg"+"     jsonArray = "+String.valueOf(jsonArray.length()) );
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Each array element is cast to JSONObject.
                            JSONObject jo = (JSONObject) jsonArray.get(i);
                            if (jo != null) {
                                TimeEventConfig te = new TimeEventConfig();
                                te.parse(jo);
                                mTEConfigMap.get(te.eventType ).add(te) ;
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            mTagEventCount = mTEConfigMap.size();
            removeExpiredEvent();
            // The started flag makes the online-time thread start at most once per manager, and
            // only when key 1 still has rules after pruning.
            if(mTEConfigMap.size()>0&& mTEConfigMap.get(1)!=null&&mTEConfigMap.get(1).size() >0&&!started){
                started    =true;
                new OnlineTimeThread(this).start();
            }
        }
        if (listener != null) {
            listener.onCfgParsed(type );
        }
    }

    /**
     * For type -1 only, reports a launch when every vector is empty and mTagEventCount is 0;
     * otherwise it sets sdk_track_person_flag.
     */
    public void loadCfg(String cfgData) {
        parseCfg(cfgData);
        if (type == -1) {
            boolean allEmptyCfg = true;
            for (Vector<TimeEventConfig> config : mTEConfigMap.values()) {
                if (config.size() > 0) {
                    allEmptyCfg = false;
                    break;
                }
            }

            if (allEmptyCfg && mTagEventCount == 0) {   //没有任何配置时上报一个launch
                reportLaunch();
            } else {
                PrefsStore.putInt("sdk_track_person_flag", 1);
            }

        }
    }

    /**
     * The first-run launch date and launch time are written only when absent, so isLaunchToday and
     * isWithin24Hours always measure from the first run. The vectors must exist before parseCfg
     * runs below.
     */
    public void init() {

        if (PrefsStore.getString("launch_date", "").equals("")) {
            PrefsStore.putString("launch_date", todayDate());
        }
        if (PrefsStore.getLong("reyun_launch_time", 0) == 0) {
            PrefsStore.putLong("reyun_launch_time", System.currentTimeMillis());
        }
        sessionOnlineTime = 0;
        totalOnlineTime = PrefsStore.getLong("reyun_totalOnlineTime", 0);
        dayOnlineTime = PrefsStore.getLong("reyun_dayTotalOnlineTime", 0);
        hours24OnlineTime = PrefsStore.getLong("reyun_d24HoursTotalOnlineTime", 0);
        // Once the 24-hour window has passed, the stored 24-hour total is reset to zero.
        if (!isWithin24Hours()) {
            hours24OnlineTime = 0;
            PrefsStore.putLong("reyun_d24HoursTotalOnlineTime", 0);
        }
        // resumeTime uses the elapsed-realtime clock, the same one updateOnlineTime measures
        // against.
        resumeTime =Utils.getElapsedRealtime();
        initialized = true;
        for (int i = 1; i <= 7; i++) {
            mTEConfigMap.put(i, new Vector<TimeEventConfig>());
        }
        // Negative types skip the cached config, the remote fetch and the buy-channel listener.
        if (type >= 0) {

            String cfg_key="track_cfg_dn_"+type;
            if(type==0){
                cfg_key="reyun_dn_cfg";
            }


            String cfgData=PrefsStore.getString(cfg_key,"");
            if(!TextUtils.isEmpty(cfgData))
            {
                parseCfg(cfgData) ;
            }

            // If the channel has not been received and this is not a sub-pack, ChannelWaitThread
            // waits for it; otherwise config is fetched now.
            if (PrefsStore.getInt("wb_channel_got", 0)!= 1&&!Utils.isSubPack()) {//未取到渠道值时先等待渠道
                new ChannelWaitThread(this).start();
            }
            else {
                requestCfg();
            }


            //没有买量ID时添加一个渠道的监听
            boolean _isBuyIDEmpty=TextUtils.isEmpty(Utils.getNormalBuyID())||TextUtils.equals(Utils.getNormalBuyID(),"notMatch");
            // An empty or "notMatch" buy ID with the channel already received registers a listener
            // for a later buy channel.
            if(_isBuyIDEmpty && PrefsStore.getInt("wb_channel_got", 0)== 1 ){

                CoreManager.shared().addBuyChannelListener(new ChannelResultListener(this));
            }
        }

        // report sets this flag when a launch is first sent, so every later init for this type
        // reports launch again.
        if (PrefsStore.getInt("track_active_flag_"+type, 0) == 1) {
            reportLaunch();
        }
    }

    /**
     * The launch flag is stored before the listener is called.
     */
    public void report(String event, Map<String,String> map) {
        Log.d("track-manager", " report" +" "+" event = "+event+" "+ " , map = "+ (map !=null?map .toString():"null"));
        if ("launch".equals(event)) {
            PrefsStore.putInt("track_active_flag_"+type, 1);
        }
        if (listener != null) {
            listener.onReport(event, type, map);
        }
    }

    public TrackManager(int type) {
        this.type = type ;
    }



    public interface TrackListener {
        void onReport(String event, int type, Map<String, String> map);
        void onCfgParsed(int type);
    }

    public interface  Marker{
        void checkCompleted(int result);
    }


    /**
     * Launch reports carry a null map.
     */
    public void reportLaunch() {
        report("launch", null);
    }

    /**
     * Gives an eight-digit year, month and day string in the default time zone, compared as text
     * in isLaunchToday.
     */
    public final String todayDate() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(System.currentTimeMillis()));
    }

    //获取云端配置
    public void requestCfg() {
        // Runs on a new thread. With a network, it makes up to three GET requests three seconds
        // apart, and the first 200 response ends the loop whether or not its body parses. Without
        // a network, it sleeps 30 seconds and calls requestCfg again, which starts a fresh thread
        // while this one ends.
        new Thread() {
            @Override
            public void run() {
                Log.i("track-manager", " initCfg "+" run  "+ Utils.get_net_state());
                if (Utils.get_net_state() != 0) {
                    int i = 3; //总共尝试三次
                    String reqUrl;
                    JSONObject jobj = new JSONObject();
                    try {
                        jobj.put("appid", Utils.get_appid());
                        jobj.put("pid", Utils.get_prjid());
                        jobj.put("cha", Utils.getSubChannel());
                        jobj.put("buy_id",Utils. getBuyID());
                        jobj.put("buy_act", Utils.getBuyAct());
                        Log.i("track-manager", " jobj "+" toString  : "+jobj.toString());
                        // The URL is picked by indexing config_urls with type, so types 0 to 2
                        // each get their own address.
                        reqUrl=config_urls[type]+ActivityUtils.encode(jobj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        reqUrl="";
                    }
                    if (TextUtils.isEmpty(reqUrl)) {
                        return;
                    }

                    while (i > 0) {
                        UmengNative.event("sdk_track_cfg_req");
                        HttpResponse2 response = (new HttpClient()).get(reqUrl);
                        if (response.code == 200) {
                            UmengNative.event("sdk_track_cfg_resp");
                            JSONObject jObj = null;
                            try {
                                Log.i("track-manager", " body "+" = "+response.body);
                                jObj = new JSONObject(response.body);
                                if (jObj.has("data")) {
                                    JSONArray jsonArray = jObj.getJSONArray("data");
                                    if (jsonArray != null && jsonArray.length() > 0) {
                                        UmengNative.event("sdk_track_cfg_parse_succ");
                                        String cfg_key="track_cfg_dn_"+type;
                                        if(type==0){
                                            cfg_key="reyun_dn_cfg";
                                        }
                                        // The array is cached and re-parsed only when its text
                                        // differs from the stored copy; an identical response
                                        // leaves the rules untouched.
                                        if (!jsonArray.toString().equals(PrefsStore.getString(cfg_key, ""))) {
                                            PrefsStore.putString(cfg_key, jsonArray.toString());
                                            parseCfg(jsonArray.toString()); //如果跟上次返回的不一样 才重新解析
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            return;
                        }
                        // Any non-200 code uses one of the three attempts.
                        UmengNative.event("sdk_track_cfg_resp_fail");
                        i--;
                        try {
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        Thread.sleep(30000);
                        requestCfg();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }


    /**
     * True only while the stored first-launch date equals today's date string.
     */
    public boolean isLaunchToday() {
        return PrefsStore.getString("launch_date", "").equals(todayDate());
    }


    /**
     * A resumeTime of 0 means no start point, so nothing is added. The session total is kept only
     * in memory, while the other totals are persisted; the day total grows only on the launch day,
     * and the 24-hour total only inside the window.
     */
    public void updateOnlineTime() {

        if (resumeTime > 0){//必须大于0
            // Only whole seconds count, and resumeTime advances by those seconds only, so 2.9 s
            // adds 2 and the 0.9 carries over to the next call.
            long passed_sec =(Utils.getElapsedRealtime() - resumeTime) / 1000;
            if (passed_sec > 0) {
                sessionOnlineTime = sessionOnlineTime + passed_sec;
                totalOnlineTime = totalOnlineTime + passed_sec;
                PrefsStore.putLong("reyun_totalOnlineTime",totalOnlineTime);
                if (isLaunchToday()) {
                    dayOnlineTime = dayOnlineTime + passed_sec;
                    PrefsStore.putLong("reyun_dayTotalOnlineTime",dayOnlineTime);
                }
                if ( isWithin24Hours()) {
                    hours24OnlineTime = hours24OnlineTime + passed_sec;
                    PrefsStore.putLong("reyun_d24HoursTotalOnlineTime",hours24OnlineTime);
                }
            }
            resumeTime = resumeTime + passed_sec * 1000;
        }
    }

    /**
     * True only when now is strictly after the first launch time and at most 86,400,000 ms after
     * it; a clock set earlier than the launch time gives false.
     */
    public boolean isWithin24Hours() {
        long launchTime = PrefsStore.getLong("reyun_launch_time", 0);
        long withinDay = System.currentTimeMillis() - launchTime;
        return withinDay > 0 && withinDay <= 24 * 60 * 60 * 1000;
    }

}
