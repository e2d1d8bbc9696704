// Stand-in for the Flutter plugin ZhiyingDiscountCouponPlugin: the app's registrant only constructs it.
package cn.zhios.zhiying_discount_coupon;

public class ZhiyingDiscountCouponPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
