/*
 * Holds the server's endpoint paths as compile-time String constants. Every path except HTTP_URL
 * and IMAGE_URL_HEADER is BASE_IDENTIFIER followed by a module segment and an action. These paths
 * have no scheme and no leading slash, so they only work once joined to a host root that ends in
 * '/', such as HTTP_URL. Because each field is a constant expression, Java copies its value into
 * every class that reads it, so a changed path needs those classes recompiled as well.
 */
package com.solnovik.exampletest.client;

public class Urls {

    /**
     * Ends with '/' and has none in front, so a module path follows it with no extra separator,
     * and HTTP_URL + BASE_IDENTIFIER has exactly one slash at the join.
     */
    public static final String BASE_IDENTIFIER = "jfinal_cms/api/";
    /**
     * Host root with a trailing '/'. The relative paths below do not include it, so callers must
     * prepend it or use a base URL that ends the same way.
     */
    public static final String HTTP_URL = "http://192.168.1.106:8080/";


    /**
     * Unlike the relative paths, this includes the host and ends without a slash, so an image path
     * appended to it needs its own leading '/', as in IMAGE_URL_HEADER + "/upload/a.png".
     */
    public static final String IMAGE_URL_HEADER = HTTP_URL + "jfinal_cms";
    /**
     * Saving and fetching the user share the user segment, so if the server moves that module,
     * both entries change together.
     */
    public static final String UP_LOAD_MY_IMAGE = BASE_IDENTIFIER + "user/save";
    public static final String GET_USER_MESSAGE = BASE_IDENTIFIER + "user/getUser";
    //登录 注册相关接口
    //登录
    public static final String LOGIN = BASE_IDENTIFIER + "login/login";
    //检测注册的账号是否存在
    public static final String CHECK_USER = BASE_IDENTIFIER + "login/checkUser";
    //发送验证码
    public static final String SEND_CAPTCHA = BASE_IDENTIFIER + "login/sendCaptcha";
    //校验验证码
    public static final String CHECK_CAPTCHA = BASE_IDENTIFIER + "login/checkCaptcha";
    //注册
    public static final String REGISTER = BASE_IDENTIFIER + "login/register";
    //重置密码
    public static final String RESET_PWD = BASE_IDENTIFIER + "login/reset";

    //获取考试提示状态
    public static final String EXAM_PRE_STATUS = BASE_IDENTIFIER + "index/preStatus";
    //获取轮播视图数据
    public static final String BANNER = BASE_IDENTIFIER + "index/carousel";
    //当前事件
    public static final String EVENT = BASE_IDENTIFIER + "index/event";//参数，1，line课程
    /**
     * Shares the index segment with EVENT and the two entries above it, so all four change
     * together if the server's index module is renamed.
     */
    public static final String EVENT_DETAIL = BASE_IDENTIFIER + "index/eventDetail";

    //真题训练
    public static final String GET_ACTUAL_PAPER_GET_PRODUCT_IDS = BASE_IDENTIFIER + "paper/getPaperProductIds";//获取视频ids
    /**
     * Like its neighbours, built on the paper segment. Action segments are camelCase, and URL
     * paths are case-sensitive, so each must match the server route exactly.
     */
    public static final String GET_ACTUAL_PAPER_GET_DOWNLOAD_URL = BASE_IDENTIFIER + "paper/getDownloadUrl";//获取下载资源的链接地址
    public static final String GET_ACTUAL_PAPER_GET_DOWNLOAD_EMAIL = BASE_IDENTIFIER + "paper/sendEmail";//发送邮箱


    /**
     * 获取指定的考试基础练习
     */
    public static final String GET_BASE_ACTUAL_PAPER_PRACTICES = BASE_IDENTIFIER + "paper/getPaperPractices";
    /**
     * With GET_BASE_ACTUAL_PAPER_PRACTICES above and the outline entry below, these are three more
     * paths on the same paper segment as the download and email entries.
     */
    public static final String GET_BASE_ACTUAL_LIST_PAPER = BASE_IDENTIFIER + "paper/listPaper";
    public static final String GET_BASE_ACTUAL_OUT_LIST_LINE = BASE_IDENTIFIER + "paper/listOutline";

    /**
     * 根据用户 和 政法或者企事业的类型，获取对应的练习数量 ，做展示
     */
    public static final String GET_AAT_BY_USER = BASE_IDENTIFIER + "administrativeAptitudeTest/getAdministrativeAptitudeTestByUser";
    /**
     * Shares the administrativeAptitudeTest segment with the by-user entry above and the whole-set
     * and random entries below.
     */
    public static final String GET_AAT_BY_METHOD = BASE_IDENTIFIER + "administrativeAptitudeTest/getAdministrativeAptitudeTestByMethod";

    /**
     * 获取一套完整的题
     */
    public static final String GET_COMPLETE_AAT = BASE_IDENTIFIER + "administrativeAptitudeTest/getWholeAdministrativeAptitudeTest";
    public static final String GET_RANDOM_AAT = BASE_IDENTIFIER + "administrativeAptitudeTest/getRandomAdministrativeAptitudeTest";

    //根据类型，获取解题方法的分类名称
    public static final String GET_BASIS_SOLVE_QU = BASE_IDENTIFIER + "method/getAdministrativeAptitudeTest";
    //模拟答题的内容
    public static final String GET_BASIS_SOLVE_QU_CONTENT = BASE_IDENTIFIER + "method/getMethodList";
    //进行上传数据
    public static final String GET_BASIS_METHOD_UPLOAD_ANSWER = BASE_IDENTIFIER + "method/passedPractice";
    //收藏
    public static final String GET_BASIS_METHOD_COLLECTION = BASE_IDENTIFIER + "method/collect";
    //获取答案解析
    public static final String GET_BASIS_METHOD_GET_EXPLAIN = BASE_IDENTIFIER + "method/getAdministrativeAptitudeTestExplain";
    //获取收藏
    public static final String GET_BASIS_METHOD_GET_COLLECTION = BASE_IDENTIFIER + "method/getCollections";
    //取消收藏
    public static final String GET_BASIS_METHOD_CANCEL_COLLECTION = BASE_IDENTIFIER + "method/cancelCollect";

    /**
     * 根据类型，获取细分训练名称
     */
    public static final String GET_BASIS_TRAINING_QU = BASE_IDENTIFIER + "train/getTrainList";
    //训练提交答案数据
    public static final String GET_BASIS_TRAINING_UPLOAD_ANSWER = BASE_IDENTIFIER + "train/passedPractice";
    //训练答题内容
    public static final String GET_BASIS_TRAINING_QU_CONTENT = BASE_IDENTIFIER + "train/getAdministrativeAptitudeTest";
    //收藏
    public static final String GET_BASIS_TRAINING_COLLECTION = BASE_IDENTIFIER + "train/collect";
    //获取答案解析
    public static final String GET_BASIS_TRAINING_GET_EXPLAIN = BASE_IDENTIFIER + "train/getAdministrativeAptitudeTestExplain";
    //获取收藏
    public static final String GET_BASIS_TRAINING_GET_COLLECTION = BASE_IDENTIFIER + "train/getCollections";
    //取消收藏
    public static final String GET_BASIS_TRAINING_CANCEL_COLLECTION = BASE_IDENTIFIER + "train/cancelCollect";


    //进行保存错题标签
    public static final String GET_BASIS_SAVE_ERROR_TAG = BASE_IDENTIFIER + "errorTag/saveErrorTag";
    /**
     * Saving and fetching error tags both sit under errorTag; the fetch path differs only in its
     * action segment.
     */
    public static final String GET_BASIS_GET_ERROR_TAG = BASE_IDENTIFIER + "errorTag/getErrorTag";


    /**
     * 进行评论相关
     */
    //发送评论
    public static final String GET_BASIS_QUESTION_SEND_COMMENT = BASE_IDENTIFIER + "practice/comment/comment";//jfinal_cms/api/practice/comment/comment
    //回复评论 追加评论
    public static final String GET_BASIS_QUESTION_REPLY_COMMENT = BASE_IDENTIFIER + "practice/comment/appendComment";
    //获取评论列表
    public static final String GET_BASIS_QUESTION_GET_COMMENT_LIST = BASE_IDENTIFIER + "practice/comment/list";
    //点赞评论
    public static final String GET_BASIS_QUESTION_PRAISE_COMMENT = BASE_IDENTIFIER + "practice/comment/like";
    //取消点赞评论
    public static final String GET_BASIS_QUESTION_CANCEL_PRAISE_COMMENT = BASE_IDENTIFIER + "practice/comment/unlike";


    /**
     * 在线课程 申论接口
     */
    //查询学生申论历史答题列表
    public static final String GET_ESSAY_LIST = BASE_IDENTIFIER + "essay/getEssayTrainList";
    //查询申论答题内容
    public static final String GET_SAVE_ESSAY_ANSWER = BASE_IDENTIFIER + "essay/getEssayPractice";
    //分词接口
    public static final String GET_SMALL_ESSAY_PARTICIPLE = BASE_IDENTIFIER + "essay/participle";
    //提交小答案
    public static final String GET_SAVE_SMALL_ESSAY_ANSWER = BASE_IDENTIFIER + "essay/saveSmallEssayAnswer";
    //查询小作文智能分词
    public static final String GET_SMALL_ESSAY_ANSWER = BASE_IDENTIFIER + "essay/getSmallEssayAnswer";
    //查询某次大题答题内容
    public static final String GET_SAVE_GREAT_ESSAY_ANSWER = BASE_IDENTIFIER + "essay/getGreatEssayAnswer";
    //保存，提交大作文一整次答案
    public static final String SAVE_GREAT_ESSAY_ANSWER = BASE_IDENTIFIER + "essay/saveGreatEssayAnswer";
    //申论试卷批阅url
    public static final String GET_ESSAY_CORRECT_PAPER = BASE_IDENTIFIER + "essay/correctPaper";
    //专项训练列表
    public static final String GET_SPECIAL_TRAINING_LIST = BASE_IDENTIFIER + "essay/special/getSpecialList";
    //专项训练详细，题组训练
    public static final String GET_SPECIAL_DETAIL_TRAINING_LIST = BASE_IDENTIFIER + "essay/special/getTrainInfo";
    //提交专项训练答案
    public static final String UP_LOAD_SPECIAL_TRAINING_ANSWER = BASE_IDENTIFIER + "essay/special/saveEssaySpecialAnswer";

    /**
     * 专项训练 收藏部分
     */
    //获取专项训练收藏
    public static final String GET_SPECIAL_TRAINING_COLLECTION_LIST = BASE_IDENTIFIER + "essay/special/getCollectedList";

    /**
     * With GET_SPECIAL_TRAINING_COLLECTION_LIST these form the collection trio for special
     * training: list, collect and cancel. All three are under essay/special, two segments deep,
     * rather than the single-segment method and train modules that have their own collect and
     * cancelCollect pairs.
     */
    public static final String GET_SPECIAL_TRAINING_COLLECTION = BASE_IDENTIFIER + "essay/special/collectTrain";
    public static final String GET_SPECIAL_TRAINING_CANCEL_COLLECTION = BASE_IDENTIFIER + "essay/special/cancelCollectTrain";

    //上传用户图片
    public static final String UPLOAD_FILE = BASE_IDENTIFIER + "upload/uploadFile";
    /*******************************
     * 商城相关
     ******************************/
    //商品列表
    public static final String GET_MALL_PRODUCT_LIST = BASE_IDENTIFIER + "mall/product/list";
    //商品详情
    public static final String GET_MALL_PRODUCT_DETAIL = BASE_IDENTIFIER + "mall/product/detail";
    //商品分类列表
    public static final String GET_CATEGORY_LIST = BASE_IDENTIFIER + "mall/category/list";
    /******************************购物车相关**************************/
    //加入购物车
    public static final String ADD_CART = BASE_IDENTIFIER + "mall/cart/add";
    //更新购物车
    public static final String UPDATE_CART = BASE_IDENTIFIER + "mall/cart/update";
    //清空购物车
    public static final String CLEAR_CART = BASE_IDENTIFIER + "mall/cart/emptyCart";
    //删除购物车中指定商品
    public static final String DELETE_CART_PRODUCT = BASE_IDENTIFIER + "mall/cart/deleteProduct";
    //获取购物车商品列表
    public static final String CART_LIST = BASE_IDENTIFIER + "mall/cart/list";
    //上传文件
    public static final String UPLOAD_FILES = BASE_IDENTIFIER + "mall/upload/uploadFiles";//上传多个图片
    //商品-优惠券
    public static final String GET_COUPON_LIST = BASE_IDENTIFIER + "mall/coupon/list";
    /****************************
     * 订单相关
     *************************/
    //创建订单
    public static final String ORDER_CREATE = BASE_IDENTIFIER + "mall/order/create";
    /**
     * The cart and direct-purchase variants sit side by side under mall/order. Each has a
     * product-fetch path and a create path, ORDER_CREATE and ORDER_CREATE_DIRECTOR.
     */
    public static final String GET_ORDER_CART_PRODUCT = BASE_IDENTIFIER + "mall/order/getOrderCartProduct";//获取购物车要结算的商品
    public static final String GET_ORDER_DIRECT_PRODUCT = BASE_IDENTIFIER + "mall/order/getOrderDirectProduct";//获取立即购买的商品结算
    public static final String ORDER_CREATE_DIRECTOR = BASE_IDENTIFIER + "mall/order/createDirectOrder";//创建直接购买的订单
    //订单详情
    public static final String ORDER_DETAIL = BASE_IDENTIFIER + "mall/order/getDetail";
    //订单列表
    public static final String ORDERE_GET_LIST = BASE_IDENTIFIER + "mall/order/getList";
    //获取支付状态
    public static final String ORDER_PAY_STATUS = BASE_IDENTIFIER + "mall/order/payStatus";
    //取消订单
    public static final String ORDER_CANCEL = BASE_IDENTIFIER + "mall/order/cancel";
    //删除订单
    public static final String ORDER_DELETE = BASE_IDENTIFIER + "mall/order/delete";
    //确认收货
    public static final String ORDER_CONFIRM = BASE_IDENTIFIER + "mall/order/confirm";
    //支付
    public static final String ORDER_PAY = BASE_IDENTIFIER + "mall/order/pay";
    /*******************
     * 我的地址相关
     ***********************/
    //获取地址列表
    public static final String RECEIPT_ADDRESS_LIST = BASE_IDENTIFIER + "mall/shipping/list";
    //新增地址
    public static final String ADD_RECEIPT_ADDRESS = BASE_IDENTIFIER + "mall/shipping/add";
    //编辑地址
    public static final String EDIT_RECEIPT_ADDRESS = BASE_IDENTIFIER + "mall/shipping/edit";
    //删除地址
    public static final String DELETE_RECEIPT_ADDRESS = BASE_IDENTIFIER + "mall/shipping/delete";

    /**
     * Unlike the shipping entries above, this one is under mall/address, a separate server module.
     */
    public static final String GET_ADDRESS = BASE_IDENTIFIER + "mall/address/getAddress";


    /**********************
     * 商品评论相关
     **********************/
    public static final String COMMENT_PRODUCT = BASE_IDENTIFIER + "mall/commentary/comment";//评论商品
    /**
     * Product comments live under mall/commentary, apart from the practice/comment paths used for
     * question comments. Liking and unliking are two separate endpoints, not one toggle.
     */
    public static final String PRODUCT_COMMEND_LIST = BASE_IDENTIFIER + "mall/commentary/list";//获取商品评论列表
    public static final String PRODUCT_LIKE = BASE_IDENTIFIER + "mall/commentary/likeComment";//点赞评论
    public static final String CANCEL_PRODUCT_LIKE = BASE_IDENTIFIER + "mall/commentary/unlikeComment";//取消点赞
    public static final String DELETE_PRODUCT_COMMENT = BASE_IDENTIFIER + "mall/commentary/delete";//删除评论


    /*********
     * 物流配送信息接口
     **********/

    //配送方式
    public static final String GET_LOGISTICS_WAY_LIST = BASE_IDENTIFIER + "mall/logisticsway/list";
    //物流公司
    public static final String LOGISTICS_LIST = BASE_IDENTIFIER + "mall/logistics/list";
    /***************订单退款*******************/
    //退款原因
    public static final String GET_REFUND_REASON = BASE_IDENTIFIER + "mall/refund/getRefundReason";
    //申请退款
    public static final String GET_REFUND_ORDER = BASE_IDENTIFIER + "mall/refund/refundOrder";
    //查询退款详情
    public static final String GET_REFUND_DETAIL = BASE_IDENTIFIER + "mall/refund/getRefundDetail";


}
