// Stand-in for the Flutter plugin ZhiyingBlockCoinPlugin: the app's registrant only constructs it.
package com.izhyin.zhiying_block_coin;

public class ZhiyingBlockCoinPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
