/*
 * Drives one-tap phone-number login through JVerificationInterface. jsmethod_init stores four
 * style sections (login title, login button, privacy link and phone number) in static fields,
 * fills in defaults and turns color strings into ARGB ints, then initializes the SDK; on result
 * code 8000 it goes straight on to preLogin. jsmethod_loginAuth builds the authorization page from
 * those static sections and opens it, and jsmethod_getToken requests a token; both check network
 * support first. Every result reaches JavaScript as a cmd, code and result object through calljs,
 * which replies on myMc, the context of the latest init, loginAuth or getToken call.
 */
package com.valratro.jiguang;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONException;
import org.json.JSONObject;

public class AjAuth extends UZModule{
	//声明插件主入口
    private UZModuleContext myMc;
    //记录启动插件时间
    private long start =0;
    /**
     * Holds the content of a successful login (code 6000) or token request (code 2000). loginAuth
     * clears it to an empty string before opening the page.
     */
    private String token;
    //插件js回调
    JSONObject ret = new JSONObject();
    //插件配置参数
    public static JSONObject oneKeylogin,appPrivacy,loginTitle,phoneNum;
    
    public AjAuth(UZWebView webView) {
		super(webView);
		start = System.currentTimeMillis();
    }
    /**
     * js调用原生接口函数
     * @param mc
     */ 
   public void jsmethod_init(final UZModuleContext mc){
	   myMc = mc;
	   loginTitle = mc.optJSONObject("loginTitle");
	   oneKeylogin = mc.optJSONObject("oneKeylogin");
	   appPrivacy = mc.optJSONObject("appPrivacy");
	   phoneNum = mc.optJSONObject("phoneNum");
	   try{
		   if(phoneNum==null){
			   phoneNum = new JSONObject("{color:\"#333333\"}");
		   }
		   // Colors must arrive as six-digit #RRGGBB. Adding "ff" after '#' makes them opaque
		   // ARGB, e.g. "#333333" becomes "#ff333333", which is 0xFF333333. The int replaces the
		   // string under the same key, and getPortraitConfig reads it with optInt. A section given
		   // without a color gets the same default as a missing section.
		   if(phoneNum.optString("color")!=null){
			   phoneNum.put("color", Color.parseColor(
					   phoneNum.optString("color", "#333333").replace("#","#ff")));
		   }
		   // The defaults are written with unquoted keys, which org.json's parser accepts. Each
		   // default still passes through the color conversion below.
		   if(loginTitle==null){
			   loginTitle = new JSONObject("{title:\"登录\",color:\"#ffffff\","
			   		+ "bgColor:\"#0086d0\"}");
		   }
		   if(loginTitle.optString("color")!=null){
			   loginTitle.put("color", Color.parseColor(
					   loginTitle.optString("color", "#ffffff").replace("#","#ff")));
		   }
		   // bgColor is the navigation bar background, later read with optInt by
		   // getPortraitConfig.
		   if(loginTitle.optString("bgColor")!=null){
			   loginTitle.put("bgColor", Color.parseColor(
					   loginTitle.optString("bgColor", "#0086d0").replace("#","#ff")));
		   }
		   if(oneKeylogin==null){
			   oneKeylogin = new JSONObject("{title:\"本机号码一键登录\","
			   		+ "color:\"#ffffff\"}");
		   }
		   if(oneKeylogin.optString("color")!=null){
			   oneKeylogin.put("color", Color.parseColor(
					   oneKeylogin.optString("color", "#ffffff").replace("#","#ff")));
		   }
		   if(appPrivacy == null){
			   appPrivacy = new JSONObject("{title:\"示例应用\","
		   		+ "url:\"https://www.jiguang.cn/about\",color:\"#0085d0\"}");
		   }
		   if(appPrivacy.optString("color")!=null){
			   appPrivacy.put("color", Color.parseColor(
					   appPrivacy.optString("color", "#0085d0").replace("#","#ff")));
		   }
	   }catch(JSONException  e){
		   e.printStackTrace();
	   }
	   //初始化一键登录
	   JVerificationInterface.init(mc.getContext(), new RequestCallback<String>() {
		   @Override
	       public void onResult(int code, String result){
			   if (code == 8000) {
				    preLogin();
			   }else{
				    calljs("init", code, result);
			   }
		   }
	   });  
   }
	/**
	 * 预登录
	 */
    private void preLogin() {
        // Uses the myMc set by init, since preLogin is only reached from the init callback.
        boolean verifyEnable = JVerificationInterface.checkVerifyEnable(myMc.getContext());
        if(!verifyEnable){
            // Code 9999 and cmd "network" are produced here, not by the SDK, when
            // checkVerifyEnable reports that the network cannot verify.
            calljs("network",9999, "当前网络环境不支持认证");
        }else{
		    JVerificationInterface.preLogin(myMc.getContext(),5000, new PreLoginListener() {
			    @Override
			    public void onResult(final int code, final String content) {
				    calljs("preLogin", code, content);
			    }
		    });
        }
    }
    /**
     * 启动授权页面
     * @param mc
     */
    public void jsmethod_loginAuth(final UZModuleContext mc){
    	// Replacing myMc makes this call's replies, including the later page events, go to this
    	// caller.
    	myMc = mc;
        boolean verifyEnable = JVerificationInterface.checkVerifyEnable(myMc.getContext());
        if(!verifyEnable){
            calljs("network",9999, "当前网络环境不支持认证");
        }else{
        	// The page style must be registered before loginAuth opens the page, so the page
        	// reflects the sections stored by the last init.
        	setUIConfig();
	    	token="";
	        JVerificationInterface.loginAuth(myMc.getContext(),true,new VerifyListener(){
	        	
                @Override
                public void onResult(int code, String content, String operator){
                    // Every result is forwarded, but only code 6000 stores the content as the
                    // token.
                    if ( code == 6000 ){
                    	token = content;
                    }
                    calljs("loginAuth", code, content);
                }
            },new AuthPageEventListener() {
            	@Override
            	public void onEvent(final int cmd, final String msg){
            		// Page events are reported with the event number as the cmd string and the
            		// fixed code 8888. For example, event 2 with message m yields cmd "2", code
            		// 8888, result m.
            		calljs(cmd+"", 8888, msg);
            	}
            });
        }
    }
    /**
     * 获取Token
     * @param mc
     */
    public void jsmethod_getToken(final UZModuleContext mc){
    	myMc = mc;
        boolean verifyEnable = JVerificationInterface.checkVerifyEnable(myMc.getContext());
        if(!verifyEnable){
            calljs("network",9999, "当前网络环境不支持认证");
        }else{
	        JVerificationInterface.getToken(myMc.getContext(), 5000, new VerifyListener() {
	                @Override
	                public void onResult(int code, String content, String operator) {
	                    // Only code 2000 stores the content as the token, and every result is
	                    // forwarded under cmd "getToken".
	                    if (code == 2000){
	                    	token = content;
	                    }
	                    calljs("getToken", code, content);
	                }
	        });
        }
    }
    /**
     *删除缓存号码
     * @param mc
     */
    public void jsmethod_delPreLoginCache(final UZModuleContext mc){
    	// Nothing is sent back to JavaScript; the cleared cache is only reported to Logcat.
    	JVerificationInterface.clearPreLoginCache();
    	Log.i("authModule","删除成功");
    }
    //（界面配置参考）
    private void setUIConfig(){
        //这里只演示了竖屏设置，横屏也使用竖屏的UI
        JVerifyUIConfig uiConfig = getPortraitConfig();
        // Landscape uses the same portrait layout, built a second time so that the two configs
        // hold separate view objects.
        JVerifyUIConfig landConfig = getPortraitConfig();
        JVerificationInterface.setCustomUIWithConfig(uiConfig, landConfig);
    }
    /**
     * 界面参数设置
     * @return
     */
    private JVerifyUIConfig getPortraitConfig(){
        // Reads the static sections set by jsmethod_init. They are null until init has run, so
        // this must not be called earlier. Colors are read with optInt because init replaced each
        // color string with an int.
        JVerifyUIConfig.Builder configBuilder = new JVerifyUIConfig.Builder();
        //1.添加自定义的两个按钮
        ImageView mBtn = new ImageView(myMc.getContext());
        // Two 40dp image buttons, one aligned left and one aligned right, each placed 100dp in
        // from its side and 400dp from the top.
        RelativeLayout.LayoutParams mLayoutParams1 = new RelativeLayout.LayoutParams(dp2Pix(myMc.getContext(), 40), dp2Pix(myMc.getContext(), 40));
        mLayoutParams1.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);

        ImageView mBtn2 = new ImageView(myMc.getContext());
        RelativeLayout.LayoutParams mLayoutParams2 = new RelativeLayout.LayoutParams(dp2Pix(myMc.getContext(), 40), dp2Pix(myMc.getContext(), 40));
        mLayoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);

        mLayoutParams1.setMargins(dp2Pix(myMc.getContext(),100), dp2Pix(myMc.getContext(),400), 0, 0);
        mBtn.setLayoutParams(mLayoutParams1);
        mLayoutParams2.setMargins(0, dp2Pix(myMc.getContext(),400), dp2Pix(myMc.getContext(),100), 0);
        mBtn2.setLayoutParams(mLayoutParams2);

        Button navBtn = new Button(myMc.getContext());
        navBtn.setText("导航栏按钮");
        navBtn.setTextColor(0xFF3A404C);
        navBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
        RelativeLayout.LayoutParams navBtnParam = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        navBtnParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        navBtn.setLayoutParams(navBtnParam);

        //2.授权页面背景
        configBuilder.setAuthBGImgPath("main_bg")
                //3.导航栏
                .setNavColor(loginTitle.optInt("bgColor"))
                .setNavText(loginTitle.optString("title"))
                .setNavTextColor(loginTitle.optInt("color"))
                .setNavReturnImgPath("umcsdk_return_bg")

                //4.logo
                .setLogoWidth(70)
                .setLogoHeight(70)
                .setLogoHidden(false)

                //5.号码栏
                .setNumberColor(phoneNum.optInt("color"))

                //6.登录按钮
                .setLogBtnText(oneKeylogin.optString("title"))
                .setLogBtnTextColor(oneKeylogin.optInt("color"))
                .setLogBtnImgPath("umcsdk_login_btn_bg")

                //7.隐私条款部分
                .setAppPrivacyOne(appPrivacy.optString("title"),appPrivacy.optString("url"))
                .setAppPrivacyColor(0xFF666666, appPrivacy.optInt("color"))

                //8.勾选框，这里的选中和未选中的图片的命名要看好
                .setUncheckedImgPath("umcsdk_uncheck_image") //未选中样式
                .setCheckedImgPath("umcsdk_check_image")

                //设置授权页面的Slogan栏
                .setSloganTextColor(0xFF999999)
                .setLogoOffsetY(50)
                .setLogoImgPath("logo_cm")          //icon图片路径

                .setNumFieldOffsetY(190)          //号码栏顶部距离原布局位置偏移
                .setSloganOffsetY(220)            //slogan顶部距离原布局位置偏移
                .setLogBtnOffsetY(254);           //登录按钮顶部距离原布局位置偏移

        //设置显示号码字体大小
        configBuilder.setNumberSize(18);
        //设置隐私条款选择框的状态
        configBuilder.setPrivacyState(false);
        //设置该页面导航栏是否透明
        configBuilder.setNavTransparent(false);
        //设置隐私条款距底部偏移35dp
        configBuilder.setPrivacyOffsetY(35);

       // The first custom view is added with finish set to true and closes the page on click. The
       // second, added with false, leaves the page open.
       JVerifyUIClickCallback clickCallback = new JVerifyUIClickCallback() {
           @Override
           public void onClicked(Context context,View view) {
               Toast.makeText(context, "自定义的按钮1，会finish授权页", Toast.LENGTH_SHORT).show();
           }
        };
        // finish可以指定开发者是否需要finish授权页
        configBuilder.addCustomView(mBtn, true, clickCallback)
                .addCustomView(mBtn2, false, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context,View view) {
                        Toast.makeText(context, "自定义的按钮2，不会finish授权页", Toast.LENGTH_SHORT).show();
                    }
               });
        return configBuilder.build();
    }
    
    /**
     * dp转px
     * @param context
     * @param dp
     * @return
     */
    private int dp2Pix(Context context, float dp) {
        int px;
        try {
            // Rounds to the nearest pixel: at density 3.0, 40dp gives 40 × 3 + 0.5 = 120.5, which
            // is truncated to 120. If the display metrics cannot be read, the dp value is used as
            // pixels unchanged.
            float scale = context.getResources().getDisplayMetrics().density;
            px = (int) (dp * scale + 0.5f);
        }catch (Exception e){
            px = (int) dp;
        }
        return px;
    }
    /**
     * 统一返回结果
     * @param cmd
     * @param code
     * @param result
     */
    private void calljs(String cmd, int code, String result) {
        // A fresh object per call keeps earlier replies from being changed. myMc must already be
        // set, and each caller path sets it by going through init, loginAuth or getToken first.
        ret = new JSONObject();
        try {
    		ret.put("cmd", cmd);
    		ret.put("code", code);
    		ret.put("result", result);
    	} catch (JSONException e) {
    		e.printStackTrace();
    	}
    	myMc.success(ret, false); 
      }

    
 }
