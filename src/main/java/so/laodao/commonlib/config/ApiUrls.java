/*
 * Holds the server endpoint addresses as String constants of an interface, so each field is
 * implicitly public static final and is read as ApiUrls.NAME. Nearly every endpoint is BASE_URL
 * joined to a handler path that already carries an action query parameter, so callers add further
 * parameters with "&" rather than "?". Some entries also fix a page size or type value inside the
 * string. Because these are constant expressions, classes that use them take the values at compile
 * time and must be rebuilt after an edit here.
 */
package so.laodao.commonlib.config;

/**
 * API网址接口<br>
 * ApiUrls
 */
public interface ApiUrls {
	/**
	 * 调试开关
	 */
	public static final boolean DEBUG_ENABLED = AppConfig.DEBUG;

	/**
	 * 基础网址
	 */
	String BASE_URL = "http://api.app.example";
	/**
	 * 内网网址
	 */
	String INTRANET_URL = "http://192.168.0.120";
	/**
	 * Unlike BASE_URL and API_URL, this host and the next end with a slash, so a path appended to
	 * them should start without one.
	 */
	String SNGJ_URL = "http://s.app.example/";
	String VNGJ_URL = "http://v.app.example/";
	/**
	 * API网址
	 */
	String API_URL = "http://openapi.app.example";
	/**
	 * OSS网址
	 */
	String OSS_URL = "http://oss-cn-qingdao.aliyuncs.com";
	/**
	 * 土壤列表
	 */
	String SOIL_LIST = BASE_URL + "/ashx/zb/fm_soil.ashx?action=list";
	/**
	 * The pz entries use "/ASHX/" in upper case while the soil entries use "/ashx/"; each string
	 * is kept exactly as written.
	 */
	String PZ_LIST = BASE_URL + "/ASHX/zb/fm_pz.ashx?action=list";
	String PZ_FAVORITES = BASE_URL + "/ASHX/zb/fm_pz.ashx?action=listfav";
	String YNZZ_LIST = BASE_URL + "/ashx/zb/fm_ynzz.ashx?action=list";
	String DISEASE_LIST = BASE_URL + "/ashx/zb/fm_dis.ashx?action=list";
	/**
	 * Pairs with DISEASE_LIST: the same handler with action=listfav instead of action=list, the
	 * pattern the soil, pz and ynzz entries also follow.
	 */
	String DISEASE_FAVORITES = BASE_URL + "/ashx/zb/fm_dis.ashx?action=listfav";
	/**
	 * 土壤收藏列表
	 */
	String SOIL_FAVORITES = BASE_URL + "/ashx/zb/fm_soil.ashx?action=listfav";
	String YNZZ_FAVORITES = BASE_URL + "/ashx/zb/fm_ynzz.ashx?action=listfav";
	/**
	 * 收藏
	 */
	String ZB_FAVORITE_ADD = BASE_URL + "/ashx/zb/sys_zbfav.ashx?action=fav";
	/**
	 * 取消收藏
	 */
	String ZB_FAVORITE_CANCEL = BASE_URL + "/ashx/zb/sys_zbfav.ashx?action=cancel";
	/**
	 * 作物病害列表
	 */
	String CROP_DISEASE_LIST = BASE_URL + "/api/pub/cropdisease.ashx?action=cropdis";
	String SOIL_SHOW = BASE_URL + "/ashx/zb/fm_soil.ashx?action=show";
	/**
	 * Shares the bk_Pest handler with PEST_APPLY, PEST_PRODUCT_LIST and PEST_PRODUCT_ADD further
	 * down; only the action value differs.
	 */
	String PEST_MAIN = BASE_URL + "/ASHX/bk/bk_Pest.ashx?action=main";
	/**
	 * 认证日志
	 */
	String CERT_LOG = BASE_URL + "/ASHX/Cert.ashx?action=log";
	/**
	 * CERT_MAIN and CERT_INFO spell the path "/ASHX/Cert.ashx" while CERT_CP and the other
	 * certificate entries use "/ashx/Cert.ashx".
	 */
	String CERT_MAIN = BASE_URL + "/ASHX/Cert.ashx?action=main";
	String CERT_CP = BASE_URL + "/ashx/Cert.ashx?action=cp";
	/**
	 * 认证农药
	 */
	String CERT_PESTICIDE = BASE_URL + "/ashx/Cert.ashx?action=pesticide";
	/**
	 * 认证肥料
	 */
	String CERT_FERTILIZER = BASE_URL + "/ashx/Cert.ashx?action=fertiliz";
	/**
	 * 认证种源
	 */
	String CERT_SEED = BASE_URL + "/ashx/Cert.ashx?action=seed";
	/**
	 * 认证种源详情
	 */
	String CERT_SEED_SHOW = BASE_URL + "/ashx/Cert.ashx?action=seedshow";
	/**
	 * Holds the same string as DISEASE_MAIN_2; they are separate constants, so editing one leaves
	 * the other unchanged.
	 */
	String DISEASE_MAIN = BASE_URL + "/ashx/zb/fm_dis.ashx?action=main";
	/**
	 * 认证肥料详情
	 */
	String CERT_FERTILIZER_SHOW = BASE_URL + "/ashx/Cert.ashx?action=FertilizShow";
	/**
	 * 认证农药详情
	 */
	String CERT_PESTICIDE_SHOW = BASE_URL + "/ashx/Cert.ashx?action=pesticideshow";
	/**
	 * 认证信息
	 */
	String CERT_INFO = BASE_URL + "/ASHX/Cert.ashx?action=cinfo";
	String PEST_APPLY = BASE_URL + "/ASHX/bk/bk_Pest.ashx?action=apply";
	String PEST_PRODUCT_LIST = BASE_URL + "/ASHX/bk/bk_Pest.ashx?action=prolist";
	String PEST_PRODUCT_ADD = BASE_URL + "/ASHX/bk/bk_Pest.ashx?action=proadd";
	String SOIL_SOLUTION_PICS = BASE_URL + "/ashx/Fertiliz/fe_SoilSolution.ashx?action=listpic";
	String CROP_VARIETY_PICS = BASE_URL + "/api/pub/cropvar.ashx?action=piclist";
	String DIFFICULT_DISEASE_PICS = BASE_URL + "/ashx/dd/dd_DifficultDis.ashx?action=listpic";
	/**
	 * 广告素材分组列表
	 */
	String AD_MATERIAL_GROUP_LIST = BASE_URL + "/ASHX/ad/ad_Material.ashx?action=listgroup";
	/**
	 * 广告素材分组详情
	 */
	String AD_MATERIAL_GROUP_SHOW = BASE_URL + "/ASHX/ad/ad_MaterialGroup.ashx?action=show";
	/**
	 * 广告素材分享
	 */
	String AD_MATERIAL_SHARE = BASE_URL + "/ashx/ad/ad_Material.ashx?action=share";
	/**
	 * 部落列表
	 */
	String TRIBE_LIST = BASE_URL + "/ashx/trb/trb_tribe.ashx?action=list";
	/**
	 * The tribe entries all target trb_tribe.ashx and differ only in action; TRIBE_DELETE uses
	 * action=del, while TRIBE_DELETE_MEMBER further down uses action=delete.
	 */
	String TRIBE_ADD = BASE_URL + "/ashx/trb/trb_tribe.ashx?action=add";
	String TRIBE_APPLY = BASE_URL + "/ashx/trb/trb_tribe.ashx?action=apply";
	String TRIBE_EXIT = BASE_URL + "/ashx/trb/trb_tribe.ashx?action=exit";
	String TRIBE_USERS = BASE_URL + "/ashx/trb/trb_tribe.ashx?action=user";
	String TRIBE_SHOW = BASE_URL + "/ashx/trb/trb_tribe.ashx?action=show";
	String TRIBE_SORT = BASE_URL + "/ashx/trb/trb_tribe.ashx?action=sort";
	String TRIBE_SET_ADMIN = BASE_URL + "/ashx/trb/trb_tribe.ashx?action=setadm";
	/**
	 * 禁言
	 */
	String TRIBE_FORBID = BASE_URL + "/ashx/trb/trb_tribe.ashx?action=forbid";
	String TRIBE_DELETE = BASE_URL + "/ashx/trb/trb_tribe.ashx?action=del";
	/**
	 * pagSize=20 is fixed in the string, so every request through this address carries that size;
	 * FRIEND_NEWS_MY_POSTS and BG_REPORT_LIST do the same.
	 */
	String FRIEND_NEWS_MY_TRIBE = BASE_URL + "/ashx/news/sys_FriendNews.ashx?action=mytrb&pagSize=20";
	String FRIEND_NEWS_MY_DELETE = BASE_URL + "/ashx/news/sys_FriendNews.ashx?action=mydel";
	String FRIEND_NEWS_SHOW_V50 = BASE_URL + "/ashx/news/sys_FriendNews.ashx?action=showv50";
	/**
	 * 置顶
	 */
	String FRIEND_NEWS_TOP = BASE_URL + "/ashx/news/sys_FriendNews.ashx?action=top";
	/**
	 * 取消置顶
	 */
	String FRIEND_NEWS_TOP_CANCEL = BASE_URL + "/ashx/news/sys_FriendNews.ashx?action=topcancel";
	/**
	 * 加精
	 */
	String FRIEND_NEWS_FEATURE = BASE_URL + "/ashx/news/sys_FriendNews.ashx?action=jing";
	/**
	 * 取消加精
	 */
	String FRIEND_NEWS_FEATURE_DELETE = BASE_URL + "/ashx/news/sys_FriendNews.ashx?action=jingdel";
	String FRIEND_NEWS_TDEL = BASE_URL + "/ashx/news/sys_FriendNews.ashx?action=tdel";
	String FRIEND_NEWS_MY_ANNOUNCE = BASE_URL + "/ashx/news/sys_FriendNews.ashx?action=mygg";
	String FRIEND_NEWS_ADD_V45 = BASE_URL + "/ashx/news/sys_FriendNews.ashx?action=addv45";
	String FRIEND_NEWS_MY_POSTS = BASE_URL + "/ashx/news/sys_FriendNews.ashx?action=myts&pagSize=20";
	String TRIBE_DELETE_MEMBER = BASE_URL + "/ashx/trb/trb_tribe.ashx?action=delete";
	/**
	 * 关注
	 */
	String CONCERN_ADD = BASE_URL + "/ashx/sys/sys_concern.ashx?action=add";
	/**
	 * 收藏
	 */
	String FAVORITES_ADD = BASE_URL + "/ashx/sys/sys_Favorites.ashx?action=fav";
	/**
	 * 评论列表
	 */
	String COMMENT_LIST_V45 = BASE_URL + "/ashx/sys/sys_Comment.ashx?action=listbypagev45&CommentFlag=201";
	/**
	 * 评论点赞
	 */
	String COMMENT_ZAN = BASE_URL + "/ASHX/sys/sys_zan2cai.ashx?action=zanpl&type=201";
	/**
	 * Unlike COMMENT_LIST_V45, which fixes CommentFlag=201, COMMENT_ADD and COMMENT_DELETE carry
	 * no CommentFlag in their strings.
	 */
	String COMMENT_ADD = BASE_URL + "/ashx/sys/sys_Comment.ashx?action=add";
	String COMMENT_DELETE = BASE_URL + "/ashx/sys/sys_Comment.ashx?action=delete";
	/**
	 * 消息通知
	 */
	String MESSAGE_NOTICE_LIST = BASE_URL + "/ashx/sys/sys_message.ashx?action=tz";
	/**
	 * 会话用户列表
	 */
	String CHAT_USER_LIST = BASE_URL + "/ashx/sys/sys_chat.ashx?action=listuser";
	/**
	 * 获取好友列表
	 */
	String FRIEND_LIST = BASE_URL + "/ashx/sys/sys_Friend.ashx?action=myfriend";
	/**
	 * 添加好友
	 */
	String FRIEND_ADD = BASE_URL + "/ashx/sys/sys_Friend.ashx?action=add";
	/**
	 * 通过好友申请
	 */
	String FRIEND_PASS = BASE_URL + "/ashx/sys/sys_Friend.ashx?action=pass";
	/**
	 * The three listtz entries differ only in the fixed type value: 3001 here, then 2001 and 1001
	 * further down.
	 */
	String MESSAGE_LIST_TYPE_3001 = BASE_URL + "/ashx/sys/sys_message.ashx?action=listtz&type=3001";
	/**
	 * 获取好友推荐列表
	 */
	String FRIEND_RECOMMEND_LIST = BASE_URL + "/ashx/news/sys_FriendsRecommend.ashx?action=list";
	/**
	 * Same string as FRIEND_RECOMMEND_LIST; likewise MESSAGE_DELETE and its _2, _3 and _4 variants
	 * hold one identical address, so a change to one must be repeated in the others to keep them
	 * equal.
	 */
	String FRIEND_RECOMMEND_LIST_2 = BASE_URL + "/ashx/news/sys_FriendsRecommend.ashx?action=list";
	String FRIEND_SEARCH = BASE_URL + "/ashx/sys/sys_Friend.ashx?action=search";
	String MESSAGE_DELETE = BASE_URL + "/ashx/sys/sys_message.ashx?action=delete";
	String MESSAGE_DELETE_2 = BASE_URL + "/ashx/sys/sys_message.ashx?action=delete";
	String MESSAGE_LIST_TYPE_2001 = BASE_URL + "/ashx/sys/sys_message.ashx?action=listtz&type=2001";
	String MESSAGE_LIST_TYPE_1001 = BASE_URL + "/ashx/sys/sys_message.ashx?action=listtz&type=1001";
	String MESSAGE_DELETE_3 = BASE_URL + "/ashx/sys/sys_message.ashx?action=delete";
	String MESSAGE_DELETE_4 = BASE_URL + "/ashx/sys/sys_message.ashx?action=delete";
	/**
	 * The card entries sit directly under /ashx with no subfolder, and their list entries fix the
	 * page size as pagsize=20 in lower case, unlike the pagSize spelling of the news and report
	 * entries.
	 */
	String CARD_INVITE_MESSAGES = BASE_URL + "/ashx/bbs_Card.ashx?action=yqmsg&pagsize=20";
	/**
	 * 获取回复信息
	 */
	String CARD_GET_ANSWER = BASE_URL + "/ashx/bbs_Card.ashx?action=getanswer";
	/**
	 * 删除卡片消息通知
	 */
	String MESSAGE_CARD_DELETE = BASE_URL + "/ashx/sys/sys_message.ashx?action=carddel&type=3";
	/**
	 * 我的消息列表
	 */
	String CARD_MY_MESSAGE_LIST = BASE_URL + "/ashx/bbs_Card.ashx?action=mylistmsg&pagsize=20";
	/**
	 * 我的回复列表
	 */
	String CARD_MY_REPLY_LIST_V45 = BASE_URL + "/ashx/bbs_Card.ashx?action=myreplymsgv45&pagsize=20";
	/**
	 * CHAT_OPEN and CHAT_SEND share sys_chat.ashx with CHAT_USER_LIST above, differing only in
	 * action.
	 */
	String CHAT_OPEN = BASE_URL + "/ashx/sys/sys_chat.ashx?action=chat";
	String CHAT_SEND = BASE_URL + "/ashx/sys/sys_chat.ashx?action=send";
	/**
	 * 获取我的广告类型
	 */
	String AD_CLASS_MY = BASE_URL + "/ASHX/ad/ad_class.ashx?action=myclass";
	/**
	 * 保存我的广告类型
	 */
	String AD_CLASS_MY_SAVE = BASE_URL + "/ASHX/ad/ad_class.ashx?action=mysave";
	String AD_MATERIAL_LIST_IOS_V4 = BASE_URL + "/ASHX/ad/ad_Material.ashx?action=listappiosv4";
	String AD_MATERIAL_LIST_TOP_V4 = BASE_URL + "/ASHX/ad/ad_Material.ashx?action=listtopv4";
	/**
	 * Only the v6 list fixes position=4; the v5 list on the next line sends no position.
	 */
	String AD_SEND_LIST_V6 = BASE_URL + "/ASHX/ad/ad_Send.ashx?action=listv6&position=4";
	String AD_SEND_LIST_V5 = BASE_URL + "/ASHX/ad/ad_Send.ashx?action=listv5";
	/**
	 * Same string as FRIEND_LIST; likewise CROP_CLASS_MY_2, CROP_CLASS_LIST_V5_2 and
	 * CROP_CLASS_BUY_2 repeat CROP_CLASS_MY, CROP_CLASS_LIST_V5 and CROP_CLASS_BUY.
	 */
	String FRIEND_LIST_2 = BASE_URL + "/ashx/sys/sys_Friend.ashx?action=myfriend";
	String CROP_CLASS_MY = BASE_URL + "/ASHX/fm_class.ashx?action=mycrop";
	String CROP_CLASS_MY_2 = BASE_URL +  "/ASHX/fm_class.ashx?action=mycrop"; 
	/**
	 * Unlike the neighbouring fm_class entries, this one goes to the zb/fm_crop handler.
	 */
	String CROP_CLASS = BASE_URL + "/ASHX/zb/fm_crop.ashx?action=class";
	String CROP_CLASS_LIST_V5 = BASE_URL + "/ASHX/fm_class.ashx?action=listv5";
	String CROP_CLASS_LIST_V5_2 = BASE_URL + "/ASHX/fm_class.ashx?action=listv5";
	String CROP_CLASS_BUY_2 = BASE_URL + "/ASHX/fm_class.ashx?action=buy";
	String BG_REPORT_LIST = BASE_URL + "/ashx/bg/bg_report.ashx?action=list&pagSize=20";
	/**
	 * 赞
	 */
	String BG_REPORT_ZAN = BASE_URL + "/ashx/bg/bg_report.ashx?action=zan";
	/**
	 * 踩
	 */
	String BG_REPORT_CAI = BASE_URL + "/ashx/bg/bg_report.ashx?action=cai";
	/**
	 * 评论新增
	 */
	String BG_COMMENT_ADD = BASE_URL + "/ashx/bg/bg_comment.ashx?action=add";
	/**
	 * 评论列表
	 */
	String BG_COMMENT_LIST = BASE_URL + "/ashx/bg/bg_comment.ashx?action=list";
	/**
	 * 评论删除
	 */
	String BG_COMMENT_MY_DELETE = BASE_URL + "/ashx/bg/bg_comment.ashx?action=mydel";
	/**
	 * This handler is reached only through action=listv5, while the soil and disease lists use
	 * action=list.
	 */
	String WEED_LIST_V5 = BASE_URL + "/ashx/zb/fm_wd.ashx?action=listv5";

	String DISEASE_MAIN_2 = BASE_URL + "/ashx/zb/fm_dis.ashx?action=main";
	String CROP_CLASS_BUY = BASE_URL + "/ASHX/fm_class.ashx?action=buy";
	/**
	 * CROP_CLASS_BUY and CROP_CLASS_CANCEL form a pair, as do CROP_CLASS_TOP and
	 * CROP_CLASS_CANCEL_TOP below, each pair hitting fm_class.ashx with opposite actions.
	 */
	String CROP_CLASS_CANCEL = BASE_URL + "/ASHX/fm_class.ashx?action=cancel";
	/**
	 * 作物置顶
	 */
	String CROP_CLASS_TOP = BASE_URL + "/ASHX/fm_class.ashx?action=top";
	/**
	 * 取消作物置顶
	 */
	String CROP_CLASS_CANCEL_TOP = BASE_URL + "/ASHX/fm_class.ashx?action=canceltop";
	/**
	 * 广告日志
	 */
	String AD_SEND_LOG = BASE_URL + "/ashx/ad/ad_Send.ashx?action=adlog";
}
