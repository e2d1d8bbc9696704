// Stand-in for the Flutter plugin ZhiyingMovieModelPlugin: the app's registrant only constructs it.
package com.zhios.zhiying_movie_model;

public class ZhiyingMovieModelPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
