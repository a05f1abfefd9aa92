/*
 * Disconnects the socket it wraps on dispose, letting auto-disconnect streams close the connection
 * when their subscriber disposes.
 */
package com.github.cysavio;

import io.reactivex.disposables.Disposable;
import io.socket.client.Socket;

public class SocketConnectionDisposable implements Disposable {

    private Socket socket;
    private boolean isDisposed;

    public SocketConnectionDisposable(Socket socket){
        this.socket=socket;
    }

    @Override
    public void dispose() {
        socket.disconnect();
        isDisposed=true;
    }

    @Override
    public boolean isDisposed() {
        return isDisposed;
    }
}
