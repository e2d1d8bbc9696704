// Stand-in for the Flutter plugin ZhiyingInstallmentPaymentPlugin: the app's registrant only constructs it.
package com.example.zhiying_installment_payment;

public class ZhiyingInstallmentPaymentPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
