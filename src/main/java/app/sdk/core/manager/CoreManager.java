/*
 * Shared manager that loads the app's XML configuration into GlobalConfig, tracks the current
 * activities, and records the purchase channel in PrefsStore. setBuyChannel and checkBuyChannel
 * store the channel, start native config refreshes and pass the stored values to registered
 * BuyChannelListeners. addBuyChannelListener replays an already stored channel to a listener added
 * later. initNetwork and setBuyChannel may post a BuyChannelTimeout that calls notifyResults(-1)
 * four seconds later, while notifyResults(1) also empties the result listener list. init must run
 * before getContext or readPrefsValue, since it sets the application those methods read.
 */
package app.sdk.core.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.vimedia.core.kinetic.api.Constant.CFGCODE;
import com.vimedia.core.kinetic.api.Constant.CFGTYPE;
import com.vimedia.core.kinetic.common.param.Utils;
import com.vimedia.core.kinetic.config.ADConfig;
import com.vimedia.core.kinetic.jni.ADNative;
import com.vimedia.core.kinetic.jni.CoreNative;
import com.vimedia.core.kinetic.jni.UmengNative;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import app.sdk.common.manager.BaseManager;
import app.sdk.common.util.MainHandler;
import app.sdk.common.util.PrefsStore;
import app.sdk.common.util.TextCodec;
import app.sdk.core.assets.AssetLocator;
import app.sdk.core.config.ConfigMap;
import app.sdk.core.config.ConfigPrefs;
import app.sdk.core.config.GlobalConfig;
import app.sdk.core.web.WebLauncher;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CoreManager extends BaseManager {
  public final ConfigMap mConfigMap = new ConfigMap();

  /**
   * Stores a reported channel and its sub-channel, then notifies. errorFlag reaches the analytics
   * event only when the stored channel ends up as "notMatch"; otherwise it is ignored.
   */
  public void setBuyChannel(String buyChannel, String chlSub, int errorFlag) {
      Log.i("core-manager", "setBuyChannel   channel :" + buyChannel + "  , flag = " + errorFlag);
    // Read before any write, so an empty value here means no channel had been stored yet; this
    // decides both the timeout below and which event id is sent.
    String key = PrefsStore.getString(BUY_CHANNEL_KEY, "");
    if (TextUtils.isEmpty(key) && !TextUtils.isEmpty(buyChannel)) {
        Log.i("core-manager", "timeoutMMCChange ");
      // Only the first non-empty channel arms the four-second BuyChannelTimeout, which calls
      // notifyResults(-1) on this manager.
      BuyChannelTimeout localBuyChannelTimeout = new BuyChannelTimeout(this);
      MainHandler.handler.postDelayed(localBuyChannelTimeout, 4000);
    }
    // Empty arguments never overwrite stored values, so a call with an empty channel keeps the
    // earlier one, and the listeners below still see it.
    if (!TextUtils.isEmpty(buyChannel))
      PrefsStore.putString(BUY_CHANNEL_KEY, buyChannel);
    if (!TextUtils.isEmpty(chlSub))
      PrefsStore.putString(BUY_CHANNEL_KEY_2, chlSub);
    Log.i("core-manager", "setBuyChannel   channel :" + buyChannel + "  , isBC = " + GlobalConfig.instance().isBc);
    if (GlobalConfig.instance().isBc) {
      Map eventParams = new HashMap();
      eventParams.put("pid", Utils.get_prjid());
      // Checked against the value just stored, so a call from checkBuyChannel with flag 3 sends
      // error_flag "3", while a real channel sends no flag.
      if (TextUtils.equals(PrefsStore.getString(BUY_CHANNEL_KEY, ""), "notMatch"))
        eventParams.put("error_flag", errorFlag + "");
      // First-time channels are sent as sdk_b_ch, later updates as sdk_b_ch1.
      UmengNative.event(TextUtils.isEmpty(key) ? "sdk_b_ch" : "sdk_b_ch1", eventParams);
    }
    String curBuyChannel = PrefsStore.getString(BUY_CHANNEL_KEY, "");
    // A real channel (non-empty and not the "notMatch" marker) triggers the native refresh of data
    // and ad config right away.
    if (!TextUtils.isEmpty(curBuyChannel) && !TextUtils.equals(curBuyChannel, "notMatch")) {
      CoreNative.forceUpdateMMData();
      ADNative.forceUpdateADCfg();
    }
    // Each non-null listener receives the stored channel pair; the arguments act only as fallbacks
    // when nothing is stored, e.g. an empty buyChannel with nothing stored gives listeners the
    // empty string.
    Iterator iterator = mBuyChannelListeners.iterator();
    while (iterator.hasNext()) {
      BuyChannelListener buyChannelListener = (BuyChannelListener) iterator.next();
      if (buyChannelListener != null)
        buyChannelListener.onBuyChannel(PrefsStore.getString(BUY_CHANNEL_KEY, buyChannel), PrefsStore.getString(BUY_CHANNEL_KEY_2, chlSub));
    }
  }
  /**
   * Callback type for configuration results described by a CFGTYPE and a CFGCODE; instances are
   * kept in configListeners.
   */
  public interface ConfigListener {
    void onConfig(final CFGTYPE token, final CFGCODE securityToken);
  }
  /**
   * Two activity slots; getActivity prefers this one and falls back to activity2.
   */
  public Activity activity = null;
  public Activity activity2 = null;
  public Application application = null;
  public ArrayList<ConfigListener> configListeners = new ArrayList<ConfigListener>();
  public ADConfig adConfig = null;
  public ConfigPrefs configPrefs = null;
  public HashMap<String, String> delayParams = null;
  /**
   * Guards deactivate: the native side is told the app is inactive only when this is true.
   */
  public boolean isnativemacth = false;
  public boolean isInit = false;
  public boolean isSDK = false;
  public boolean isWithSplashAd = false;
  public boolean isNoSplash = false;
  public boolean isBlackFist = false;

  public Activity getActivity() {
    if (this.activity != null)
      return this.activity;
    return this.activity2;
  }

  public void deactivate() {
    if (this.isnativemacth) {
      CoreNative.nativeSetActive(0);
        Log.i("core-manager", "nativeSetActive :0");
    }
  }

  /**
   * Loads the config asset into GlobalConfig. The loaded flag makes repeat calls skip loading, and
   * it is set before parsing, so a missing or malformed asset is never retried. Any exception
   * stops the remaining reads silently, and fields after the failing one keep their prior values.
   */
  public void init(Application application) {
    this.application = application;
    Utils.setContext(application);
    GlobalConfig globalConfig = GlobalConfig.instance();
    if (!globalConfig.loaded) {
      globalConfig.loaded = true;
      try {
        String str = AssetLocator.instance().resolve("ConfigVigame.xml");
        InputStream inputStream;
        // The locator may map the asset name to another asset; when it returns a different,
        // non-empty name, that asset holds encoded text instead of plain XML.
        if (!TextUtils.isEmpty(str) && !str.equals("ConfigVigame.xml")) {
          InputStreamReader inputStreamReader1 = new InputStreamReader(application.getAssets().open(str));
          BufferedReader bufferedReader = new BufferedReader(inputStreamReader1);
          StringBuffer stringBuffer = new StringBuffer();
          // Lines are joined without separators, so line breaks in the encoded text are dropped
          // before decoding.
          while (true) {
            String str1 = bufferedReader.readLine();
            if (str1 != null) {
              stringBuffer.append(str1);
              continue;
            }
            bufferedReader.close();
            // The replacement config asset is decoded twice
            str1 = new String(TextCodec.decode(stringBuffer.toString()));
            str1 = new String(TextCodec.decode(str1));
            Log.i("ConfigVigame", "config data->" + str1);
            // The decoded text is turned back into UTF-8 bytes so both branches give the parser a
            // byte stream.
            inputStream = new ByteArrayInputStream(str1.getBytes("UTF-8"));
            break;
          }
        } else {
          inputStream = application.getAssets().open("ConfigVigame.xml");
        }
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(inputStream);
        inputStream.close();
        Element element = document.getDocumentElement();
        if (element != null) {
          NodeList nodeList = element.getChildNodes();
          // Only element children of the root (node type 1) are copied, keyed by tag name with
          // their full text content.
          if (nodeList != null)
            for (int i = 0; i < nodeList.getLength(); i++) {
              if (nodeList.item(i).getNodeType() == 1)
                globalConfig.values.put(nodeList.item(i).getNodeName(), nodeList.item(i).getTextContent());
            }
          // Any value other than landscape, compared ignoring case, gives 1, including a missing
          // entry; "Landscape" gives 0.
          globalConfig.screenOrientation = !globalConfig.readPref("ScreenOrientation", "").equalsIgnoreCase("landscape") ? 1 : 0;
          // Boolean and int fields pass their current value as the default argument, so absent
          // entries keep GlobalConfig's existing values.
          globalConfig.debug = globalConfig.readBoolPref(globalConfig.readPref("Debug", ""), globalConfig.debug);
          globalConfig.gameOpenActivity = globalConfig.readPref("GameOpenActivity", "");
          globalConfig.splashFile = globalConfig.readPref("SplashFile", "");
          globalConfig.readPref("Company", "");
          globalConfig.isSdk = globalConfig.readBoolPref(globalConfig.readPref("IsSDK", ""), globalConfig.isSdk);
          globalConfig.withSplashAd = globalConfig.readBoolPref(globalConfig.readPref("WithSplashAD", ""), globalConfig.withSplashAd);
          globalConfig.noSplash = globalConfig.readBoolPref(globalConfig.readPref("NoSplash", ""), globalConfig.noSplash);
          globalConfig.blackFirst = globalConfig.readBoolPref(globalConfig.readPref("BlackFirst", ""),globalConfig.blackFirst);
          globalConfig.fixSpecialScreen = globalConfig.readBoolPref(globalConfig.readPref("FixSpecialScreen", ""), globalConfig.fixSpecialScreen);
          globalConfig.copyright = globalConfig.readBoolPref(globalConfig.readPref("Copyright", ""), globalConfig.copyright);
          globalConfig.autoFullScreen = globalConfig.readBoolPref(globalConfig.readPref("AutoFullScreen", ""), globalConfig.autoFullScreen);
          globalConfig.readIntPref(globalConfig.readPref("SplashTime", ""), 3000);
          globalConfig.appDelayTime = globalConfig.readIntPref(globalConfig.readPref("APPDelayTime", ""), GlobalConfig.instance().appDelayTime);
          globalConfig.readIntPref(globalConfig.readPref("DelaySplashAD", ""), 0);
          globalConfig.companyIndex = globalConfig.readIntPref(globalConfig.readPref("CompanyIndex", ""), 0);
          globalConfig.readIntPref(globalConfig.readPref("AutoProtocol", ""), -1);
          globalConfig.readBoolPref(globalConfig.readPref("IgnorePermissionActivity", ""), false);
          globalConfig.healthEnable = globalConfig.readBoolPref(globalConfig.readPref("HealthEnable", ""), globalConfig.healthEnable);
          globalConfig.healthMsgEnable = globalConfig.readBoolPref(globalConfig.readPref("HealthMsgEnable", ""), globalConfig.healthMsgEnable);
          globalConfig.copyrightPerson = globalConfig.readPref("CopyrightPerson", "");
          globalConfig.copyrightNum = globalConfig.readPref("CopyrightNum", "");
          globalConfig.publicationNum = globalConfig.readPref("PublicationNum", "");
          globalConfig.publicationPerson = globalConfig.readPref("PublicationPerson", "");
          globalConfig.registeredNum = globalConfig.readPref("RegisteredNum", "");
          String str2 = globalConfig.readPref("HealthColor", "");
          // The colour is read as hex through a long so eight-digit values with the top bit set
          // fit: "FF336699" parses to 4281558681 and casts to the int -13408615. Without an entry
          // the default is -16777216; a non-hex value throws and ends loading.
          globalConfig.healthColor = !TextUtils.isEmpty(str2) ? (int)Long.parseLong(str2, 16) : -16777216;
          globalConfig.healthBottom = globalConfig.readIntPref(globalConfig.readPref("HealthBottom", ""), -1);
          globalConfig.isBc = globalConfig.readBoolPref(globalConfig.readPref("IsBC", ""), globalConfig.isBc);
          globalConfig.adTest = globalConfig.readBoolPref(globalConfig.readPref("ADTest", ""), globalConfig.adTest);
          globalConfig.hideUpdateWin = globalConfig.readBoolPref(globalConfig.readPref("HideUpdateWin", ""), globalConfig.hideUpdateWin);
          globalConfig.policyUrl = globalConfig.readPref("PolicyUrl", "");
          globalConfig.agreementUrl = globalConfig.readPref("AgreementUrl", "");
          globalConfig.readIntPref(globalConfig.readPref("AgeLimit", ""), 0);
          globalConfig.readPref("AgeDes", "");
          if (globalConfig.readPref("Permissions", null) != null) {
            str2 = globalConfig.readPref("Permissions", "");
            if (!TextUtils.isEmpty(str2)) {
              str2.split(",");
            }
          }
        }
      } catch (Exception exception) {
      }
    }
  }

  /**
   * Returns the activity while it is neither destroyed nor finishing, otherwise the application;
   * unlike getActivity, activity2 is not considered here.
   */
  public Context getContext() {
    if (this.activity == null || this.activity.isDestroyed() || this.activity.isFinishing()) {
      return application;
    }
    return this.activity;
  }

  /**
   * Does nothing when neither activity slot is set; the last argument is always passed as an empty
   * string.
   */
  public void openUrl(String downloadType, String url) {
    if (getActivity() != null)
      WebLauncher.instance().open(getActivity(), downloadType, url, "");
  }

  /**
   * Listeners are kept for every later setBuyChannel call; nothing in this class removes them.
   */
  public Vector<BuyChannelListener> mBuyChannelListeners = new Vector<BuyChannelListener>();

  /**
   * Result listeners stay registered until notifyResults(1) clears them; a -1 from the timeout
   * leaves them in place.
   */
  public Vector<ResultListener> mResultListeners = new Vector<ResultListener>();

  public interface BuyChannelListener {
    void onBuyChannel(String chl, String chlSub);
  }

  public interface ResultListener {
    void onResult(int result);
  }

  /**
   * PrefsStore keys for the stored channel and sub-channel; an empty channel value serves as the
   * "nothing stored yet" test in setBuyChannel and addBuyChannelListener.
   */
  private static final String BUY_CHANNEL_KEY = "buy_channel_key";
  private static final String BUY_CHANNEL_KEY_2 = "buy_channel_key_2";

  /**
   * Runs the native network setup once; isInit is set before the native call, so a second call
   * returns even if the first one threw.
   */
  public final void initNetwork() {
    if (!isInit) {
      isInit = true;
      CoreNative.nativeInitNetMMC();
      // Arms the same four-second timeout as setBuyChannel when a channel is already known at
      // startup.
      if (!TextUtils.isEmpty(Utils.getBuyChannel())) {
        Log.i("core-manager", "timeoutMMCChange ");
        BuyChannelTimeout localBuyChannelTimeout = new BuyChannelTimeout(this);
        MainHandler.handler.postDelayed(localBuyChannelTimeout, 4000);
      }
    } else {
      return;
    }
  }

  /**
   * A listener that throws is skipped so the rest still run. Only result 1 clears the list, making
   * listeners one-shot on success; e.g. the timeout's -1 reaches them and keeps them registered
   * for a later 1.
   */
  public final void notifyResults(int paramInt) {
    for (ResultListener localResultListener : mResultListeners) {
      if (localResultListener != null) {
        try {
          localResultListener.onResult(paramInt);
        } catch (Throwable localThrowable) {
        }
      }
    }
    if (paramInt == 1)
      mResultListeners.clear();
  }

  /**
   * Returns the instance BaseManager.getInstance holds for this class.
   */
  public static CoreManager shared() {
    return (CoreManager) getInstance(CoreManager.class);
  }

  /**
   * When no normal buy ID is known, stores the "notMatch" marker for both keys, which skips the
   * native refresh but still notifies listeners and, with isBc, reports flag as error_flag.
   */
  public void checkBuyChannel(int flag) {
      if(TextUtils.isEmpty(Utils.getNormalBuyID())) {
          setBuyChannel("notMatch", "notMatch", flag);
      }
  }
    
    /**
     * Reads one value from the XML prefs file in the app's files directory; application must
     * already be set by init. getElementsByTagName searches the whole tree, so the first matching
     * element at any depth wins. A missing file, a parse error or an absent tag returns null, and
     * the stream is closed in every case.
     */
    public final String readPrefsValue(String str_key) {
        String str2 = this.application.getFilesDir().getAbsolutePath() + File.separator + "VigamePrefs.xml";
        File localFile = new File(str2);
        DocumentBuilderFactory localDocumentBuilderFactory = DocumentBuilderFactory.newInstance();
        FileInputStream localFileInputStream = null;
        try {
            localFileInputStream = new FileInputStream(localFile);
            DocumentBuilder localDocumentBuilder = localDocumentBuilderFactory.newDocumentBuilder();
            Document localDocument = localDocumentBuilder.parse(localFileInputStream);
            Element localElement = localDocument.getDocumentElement();
            NodeList localNodeList = localElement.getElementsByTagName(str_key);
            Element temp = (Element)localNodeList.item(0);
            if(temp!=null)
                return temp.getTextContent();
        } catch (Exception localException1) {
        } finally {
            if (localFileInputStream != null) {
                try {
                    localFileInputStream.close();
                } catch (Exception localException2) {
                }
            }
        }
        return null;
    }

  /**
   * Null listeners are ignored. A listener added after a channel was stored is called at once with
   * the stored pair, with an empty string when no sub-channel is stored.
   */
  public void addBuyChannelListener(BuyChannelListener paramBuyChannelListener) {
    if (paramBuyChannelListener != null) {
      mBuyChannelListeners.add(paramBuyChannelListener);
      if (!TextUtils.isEmpty(PrefsStore.getString(BUY_CHANNEL_KEY, "")))
        paramBuyChannelListener.onBuyChannel(PrefsStore.getString(BUY_CHANNEL_KEY, ""), PrefsStore.getString(BUY_CHANNEL_KEY_2, ""));
    }
  }
}
