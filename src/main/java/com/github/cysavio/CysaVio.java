/*
 * Wraps a socket.io client socket in RxJava streams so callers can listen, listen once, emit and
 * send without managing the socket themselves. The socket is built lazily on the first
 * subscription, from the URL string or URI plus options, and is then reused by every later call
 * through the same instance. Any stream that needs the socket runs it through getSocketObservable,
 * which calls connect once and records that in the connected flag. disconnect clears that flag, so
 * the next subscription connects the same socket again, and configured headers are injected into
 * each transport's requests.
 */
package com.github.cysavio;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import io.socket.engineio.client.Transport;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class CysaVio {

    private String baseUrl;
    private URI baseURI;
    private Socket socket;
    private Observable<Socket> socketObservable;
    private IO.Options options;

    private Map<String,String> headers;

    /**
     * When true, the disposable of the subscription that triggers connect disconnects the socket
     * on disposal.
     */
    private boolean autoDisconnect=false;

    /**
     * Records that connect() was called, not that the server accepted the connection; it guards
     * against calling connect twice.
     */
    private AtomicBoolean connected=new AtomicBoolean();


    private CysaVio(String url){
        this.baseUrl=url;
    }

    private CysaVio(URI uri){
        this.baseURI=uri;
    }

    private void setAutoDisconnect(boolean autoDisconnect){
        this.autoDisconnect=autoDisconnect;
    }


    private void setOptions(IO.Options options){
        this.options=options;
    }

    private void setHeaders(Map<String,String> headers){
        this.headers=headers;
    }

    public static Builder builder(String url){
        return new Builder(url);
    }

    public static CysaVio create(String url){
        return new Builder(url).build();
    }

    /**
     * Cold source that emits the shared socket and never completes; creation happens only when
     * socket is still null, so repeated subscriptions reuse one socket and one header hook.
     */
    private Observable<Socket> createSocketObservable() {
        return Observable.create(new ObservableOnSubscribe<Socket>() {
            @Override
            public void subscribe(ObservableEmitter<Socket> emitter) throws Exception {
                try {
                    if (socket == null) {
                        if (baseURI == null) {
                            // A string built instance derives its URI here; a malformed URL raises
                            // an exception that the catch below turns into onError.
                            baseURI = new URI(baseUrl);
                        }
                        socket= IO.socket(baseURI, options);
                        setHeaders(socket,headers);
                    }
                    emitter.onNext(socket);
                } catch (Throwable e) {
                    emitter.onError(e);
                }
            }
        });
    }

    /**
     * Calls connect only while the flag is false, so only the first subscriber since the last
     * disconnect opens the connection; every subscriber still receives the socket.
     */
    private Observable<Socket> createConnectedSocketObservable(final Socket socket) {
        return Observable.create(new ObservableOnSubscribe<Socket>() {
            @Override
            public void subscribe(final ObservableEmitter<Socket> emitter) throws Exception {
                if(!connected.get()) {
                    if (autoDisconnect) {
                        emitter.setDisposable(new SocketConnectionDisposable(socket));
                    }
                    socket.connect();
                    connected.set(true);
                }
                emitter.onNext(socket);
            }
        });
    }

    /**
     * Caches the creation observable, but each subscriber still runs it, which is why socket
     * creation checks the field instead of relying on the cache.
     */
    private Observable<Socket> getSocketObservable(){
        if(socketObservable==null){
            socketObservable=createSocketObservable();
        }
        return socketObservable.flatMap(new Function<Socket, ObservableSource<Socket>>() {
            @Override
            public ObservableSource<Socket> apply(Socket socket) throws Exception {
                return createConnectedSocketObservable(socket);
            }
        });

    }

    /**
     * Each subscriber registers its own listener; the stream never completes, and the event,
     * socket and listener are handed to SocketDisposable for disposal.
     */
    public Observable<Object[]> on(final String event){
        return getSocketObservable().flatMap(new Function<Socket, ObservableSource<Object[]>>() {
            @Override
            public ObservableSource<Object[]> apply(final Socket socket) throws Exception {
                return Observable.create(new ObservableOnSubscribe<Object[]>() {
                    @Override
                    public void subscribe(final ObservableEmitter<Object[]> emitter) throws Exception {
                        Emitter.Listener listener=new Emitter.Listener() {
                            @Override
                            public void call(Object... args) {
                                emitter.onNext(args);
                            }
                        };
                        emitter.setDisposable(new SocketDisposable(event,socket,listener));
                        socket.on(event,listener);
                    }
                });

            }
        });
    }

    /**
     * flatMapSingle yields an Observable, so firstOrError converts it back to a Single that
     * succeeds with the first event's arguments.
     */
    public Single<Object[]> once(final String event) {
        return getSocketObservable().flatMapSingle(new Function<Socket, SingleSource<Object[]>>() {
            @Override
            public SingleSource<Object[]> apply(final Socket socket) throws Exception {
                return Single.create(new SingleOnSubscribe<Object[]>() {
                    @Override
                    public void subscribe(final SingleEmitter<Object[]> emitter) throws Exception {
                        Emitter.Listener listener=new Emitter.Listener() {
                            @Override
                            public void call(Object... args) {
                                emitter.onSuccess(args);
                            }
                        };
                        emitter.setDisposable(new SocketDisposable(event,socket,listener));
                        socket.once(event,listener);
                    }
                });
            }
        }).firstOrError();
    }


    /**
     * The chain has no scheduler, so subscribe runs synchronously and the emit happens before
     * dispose is called on the finished subscription.
     */
    public void emit(final String event,final Object... args) {
        getSocketObservable().subscribe(new Consumer<Socket>() {
            @Override
            public void accept(Socket socket) throws Exception {
                socket.emit(event, args);
            }
        }).dispose();
    }

    /**
     * Each subscription emits the event once with an acknowledgement callback; every
     * acknowledgement call is delivered as one item and the stream never completes.
     */
    public Observable<Object[]> emitAndObserve(final String event, final Object args){
        return Observable.create(new ObservableOnSubscribe<Object[]>() {
            @Override
            public void subscribe(final ObservableEmitter<Object[]> emitter) throws Exception {
                getSocketObservable().subscribe(new Consumer<Socket>() {
                    @Override
                    public void accept(Socket socket) throws Exception {
                        socket.emit(event, args, new Ack() {
                            @Override
                            public void call(Object... args) {
                                emitter.onNext(args);
                            }
                        });
                    }
                });
            }
        });
    }

    public void send(final Object... args) {
        getSocketObservable().subscribe(new Consumer<Socket>() {
            @Override
            public void accept(Socket socket) throws Exception {
                socket.send(args);
            }
        }).dispose();
    }

    /**
     * Null until a subscription has created the socket.
     */
    public String getId(){
        return socket!=null?socket.id():null;
    }

    /**
     * Null or empty headers add no listener; otherwise each transport the manager opens replaces
     * every configured header with a one-element list, so a duplicate of a default header key is
     * overwritten.
     */
    private static void setHeaders(Socket socket,final Map<String,String> headers){
        if(headers==null || headers.isEmpty()){
            return;
        }
        socket.io().on("transport", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Transport trans = (Transport)args[0];

                trans.on(io.socket.engineio.client.Transport.EVENT_REQUEST_HEADERS, new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        @SuppressWarnings("unchecked")
                        Map<String, List<String>> wsHeaders = (Map<String, List<String>>)args[0];

                        for(String key:headers.keySet()){
                            String value=headers.get(key);
                            List<String> list=new ArrayList<String>();
                            list.add(value);
                            wsHeaders.put(key,list);
                        }

                    }
                });
            }
        });
    }

    /**
     * Clearing the flag lets the next subscription call connect again on the same socket.
     */
    public void disconnect() {
        if(socket!=null) {
            if (connected.get()) {
                socket.disconnect();
                connected.set(false);
            }
        }
    }

    /**
     * Acts only while the flag is set and leaves it set, since the socket is reconnected right
     * away.
     */
    public void reconnect(){
        if(connected.get()) {
            socket.disconnect();
            socket.connect();
        }
    }

    public boolean isConnected(){
        return connected.get();
    }

    /**
     * Unlike isConnected, this reports the socket's own state, which can be false while a
     * connection requested through the flag is still opening.
     */
    public boolean isSocketConnected(){
        return socket==null?false:socket.connected();
    }

    public static class Builder {

        private String baseUrl;
        private URI baseURI;
        private IO.Options options;
        private boolean autoDisconnect=false;

        private Map<String,String> headers;

        private Builder(String url){
            this.baseUrl=url;
        }


        private Builder(URI uri){
            this.baseURI=uri;
        }

        public Builder options(IO.Options options){
            this.options=options;
            return this;
        }

        public Builder headers(Map<String,String> headers){
            this.headers=headers;
            return this;
        }

        /**
         * A URI, when present, takes priority over the string.
         */
        public CysaVio build(){
            CysaVio cysavio=baseURI==null?
                    new CysaVio(baseUrl)
                    :
                    new CysaVio(baseURI);
            cysavio.setOptions(options);
            cysavio.setAutoDisconnect(autoDisconnect);
            cysavio.setHeaders(headers);
            return cysavio;
        }
    }

}
