package so.laodao.commonlib.config;

/**
 * 应用程序配置字典<br>
 * AppConfig
 */
public class AppConfig {
	/**
	 * 调试开关
	 */
	public static final boolean DEBUG = false;
	/**
	 * 微信AppID
	 */
	public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
	/**
	 * 平台AppId
	 */
	public static final String PLATFORM_APP_ID = "YOUR_PLATFORM_APP_ID";
	/**
	 * 默认超时时间
	 */
	public static final int DEFAULT_TIMEOUT = 10 * 1000;

	/**
	 * 短超时
	 */
	public static final int SHORT_TIMEOUT = 5 * 1000;


	/**
	 * 默认页码索引
	 */
	public static final int DEFAULT_PAGE_INDEX = 1;
	
}
