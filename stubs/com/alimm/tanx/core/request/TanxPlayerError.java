// Stand-in for the Tanx ad SDK: an error of its video player.
package com.alimm.tanx.core.request;

public class TanxPlayerError extends TanxError {
    public TanxPlayerError(int code, String message) {
        super(code, message);
    }
}
