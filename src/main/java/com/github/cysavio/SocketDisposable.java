/*
 * Turns one listener registration on a socket.io Socket into an RxJava Disposable, so disposing a
 * subscription detaches that listener from its event.
 */
package com.github.cysavio;

import io.reactivex.disposables.Disposable;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

/**
 * Removes one listener from one event on dispose; the socket stays connected.
 */
public class SocketDisposable implements Disposable {

    private String event;
    private Socket socket;
    private Emitter.Listener listener;
    private boolean isDisposed;

    public SocketDisposable(String event, Socket socket, Emitter.Listener listener){
        this.event=event;
        this.socket=socket;
        this.listener=listener;
    }

    @Override
    public void dispose() {
        // Removes only this listener for this event, then reports disposed.
        socket.off(event,listener);
        isDisposed=true;
    }

    @Override
    public boolean isDisposed() {
        return isDisposed;
    }
}
