/*
 * Exposes analytics calls to JavaScript through jsmethod_ methods that forward their parameters to
 * JAnalyticsInterface. jsmethod_init must run first: it stores its context in myMc, and every
 * later call takes its Android context from myMc, so calling another method before init would
 * throw a NullPointerException. Replies are JSON objects of cmd, code and result built by mLog and
 * sent through myMc, so they reach the init caller's callback rather than the context of the call
 * that produced them. Account identification reports the SDK's asynchronous code and message. Page
 * and event calls report code 0 right after handing their data to the SDK.
 */
package com.valratro.jiguang;

import android.util.Log;

import cn.jiguang.analytics.android.api.Account;
import cn.jiguang.analytics.android.api.AccountCallback;
import cn.jiguang.analytics.android.api.BrowseEvent;
import cn.jiguang.analytics.android.api.CalculateEvent;
import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.Event;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jiguang.analytics.android.api.LoginEvent;
import cn.jiguang.analytics.android.api.PurchaseEvent;
import cn.jiguang.analytics.android.api.RegisterEvent;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AjAnalytics extends UZModule{

	   /**
	    * Set only by jsmethod_init. A later init replaces it, so every following reply goes to the
	    * new caller.
	    */
	   private UZModuleContext myMc;
	   
	   public AjAnalytics(UZWebView webView) {
			super(webView);
	   }
	 /**
	   * js调用原生接口函数
	   * @param mc
	   */
	   public void jsmethod_init(UZModuleContext mc){
		    myMc = mc;
		    JAnalyticsInterface.init(myMc.getContext());
		    // The debug and crashlog flags are read as booleans. When crashlog is on, the SDK
		    // crash handler is installed; when it is off, the handler is stopped.
		    JAnalyticsInterface.setDebugMode(mc.optBoolean("debug"));
		    if(mc.optBoolean("crashlog")){
		    	JAnalyticsInterface.initCrashHandler(myMc.getContext());
		    }else{
		    	JAnalyticsInterface.stopCrashHandler(myMc.getContext());
		    }
		    JAnalyticsInterface.setAnalyticsReportPeriod(myMc.getContext(),myMc.optInt("period"));
		    JAnalyticsInterface.setChannel(myMc.getContext(), myMc.optString("channel"));
		    mLog("init", 0, "success");
	   }
	    
	    public void jsmethod_identify(UZModuleContext mc){
	    	Account account = new Account(mc.optString("account"));
	    	// Each attrs entry is copied onto the account as a string. If reading a value fails,
	    	// the key is still set, with an empty value.
	    	JSONObject jsonObject = mc.optJSONObject("attrs");
	    	if(jsonObject!=null){
	    		Iterator<String> it = jsonObject.keys();
	    		while(it.hasNext()) {
	    			String key = it.next();
	    			String value = "";
	    			try {
	    				value = jsonObject.getString(key);
	    			} catch (JSONException e) {
	    				e.printStackTrace();
	    			}
	    			account.setExtraAttr(key, value);
	    		}
	    	}
	    	// The reply comes later, when the SDK calls back, and the code and message it reports
	    	// are forwarded unchanged under cmd "identify".
	    	JAnalyticsInterface.identifyAccount(myMc.getContext(), account, new AccountCallback(){
				@Override
				public void callback(int code, String msg) {
					Log.d("tag", "code = "+code+" msg ="+msg);
					mLog("identify", code, msg);
				}
	    		
	    	});
	    }
	    
	    public void jsmethod_unIdentify(UZModuleContext mc){
	    	JAnalyticsInterface.detachAccount(myMc.getContext(), new AccountCallback() {
	            @Override
	            public void callback(int code, String msg) {
	                Log.d("tag", "code = "+code+" msg ="+msg);
	                mLog("unIdentify", code, msg);
	            }
	        });
	    }
	    
	    public void jsmethod_onPageStart(UZModuleContext mc){
	    	JAnalyticsInterface.onPageStart(myMc.getContext(),mc.optString("pageName"));
	    	// Reports success as soon as the SDK call returns, without any confirmation from the
	    	// SDK.
	    	mLog("onPageStart", 0, "success");
	    }
	    
	    public void jsmethod_onPageEnd(UZModuleContext mc){
	    	JAnalyticsInterface.onPageEnd(myMc.getContext(),mc.optString("pageName"));
	    	mLog("onPageEnd", 0, "success");
	    }
	   
	    public void jsmethod_onEvent(UZModuleContext mc){
	    	String type = mc.optString("eventType");
	    	// A missing eventType falls back to a count event, and so does any type not matched
	    	// below. Lowercasing lets "Login" or "LOGIN" select the login branch.
	    	if(type == null)
	    		type = "count";
	    	type = type.toLowerCase();
	    	if(type.equals("login")){
	    		LoginEvent mEvent = new LoginEvent();
	    		mEvent.setLoginMethod(mc.optString("method"));
	    		mEvent.setLoginSuccess(mc.optBoolean("success"));
	    		setEventAttrs(mEvent, mc);
	    	 }else if(type.equals("register")){
	    		 RegisterEvent mEvent = new RegisterEvent();
	    		 mEvent.setRegisterMethod(mc.optString("method"));
	    		 mEvent.setRegisterSuccess(mc.optBoolean("success"));
	    		 setEventAttrs(mEvent, mc);
	    	 }else if(type.equals("purchase")){
	    		 PurchaseEvent mEvent = new PurchaseEvent();
	    		 mEvent.setPurchaseGoodsid(mc.optString("id"));
	    		 mEvent.setPurchaseGoodsname(mc.optString("name"));
	    		 mEvent.setPurchasePrice(mc.optDouble("price"));
	    		 mEvent.setPurchaseSuccess(mc.optBoolean("success"));
	    		 mEvent.setPurchaseGoodstype(mc.optString("type"));
	    		 mEvent.setPurchaseGoodsCount(mc.optInt("count"));
	    		 setEventAttrs(mEvent, mc);
	    	 }else if(type.equals("browse")){
	    		 BrowseEvent mEvent = new BrowseEvent();
	    		 mEvent.setBrowseId(mc.optString("eventId"));
	    		 mEvent.setBrowseName(mc.optString("name"));
	    		 mEvent.setBrowseType(mc.optString("type"));
	    		 mEvent.setBrowseDuration(mc.optLong("duration"));
	    		 setEventAttrs(mEvent, mc);						 
	    	 }else if(type.equals("calculate")){
	    		 CalculateEvent mEvent = new CalculateEvent();
	    		 mEvent.setEventId(mc.optString("eventId"));
	    		 mEvent.setEventValue(mc.optDouble("value"));
	    		 setEventAttrs(mEvent, mc);
	    	 }else{
	    		 CountEvent mEvent = new CountEvent();
	    		 mEvent.setEventId(mc.optString("eventId"));
	    		 setEventAttrs(mEvent, mc);
	    	 }
	    	 // Each branch has already submitted its event inside setEventAttrs, so this reply
	    	 // only confirms that the call was made.
	    	 mLog("onEvent", 0, "success");
	     }
	     /**
	      * Copies the JSON attrs onto the event as string key-value pairs, using an empty value if
	      * a read fails, and then submits the event. Callers must therefore not submit the event
	      * again.
	      */
	     private void setEventAttrs(Event mEvent,UZModuleContext mc){
	    	    JSONObject jsonObject = mc.optJSONObject("attrs");
	    	   	if(jsonObject!=null){
	    	   		Iterator<String> it = jsonObject.keys();
	    	   		while(it.hasNext()) {
	    	   			String key = it.next();
	    	   			String value = "";
	    	   			try {
	    	   				value = jsonObject.getString(key);
	    	   			} catch (JSONException e) {
	    	   				e.printStackTrace();
	    	   			}
	    	   			mEvent.addKeyValue(key, value);
	    	   		}
	    	   	}
	    	   	JAnalyticsInterface.onEvent(myMc.getContext(), mEvent);
	     }
	   //返回结果
	     public void mLog(String cmd, int code, String result) {
	       JSONObject ret = new JSONObject();
	       try {
	   		ret.put("cmd", cmd);
	   		ret.put("code", code);
	   		ret.put("result", result);
	   	} catch (JSONException e) {
	   		e.printStackTrace();
	   	}
	   	// Before init has stored a context there is no callback, so the reply is dropped.
	   	if(myMc != null){
	   		myMc.success(ret, false);
	   	}
	  }     
}
