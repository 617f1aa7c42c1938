/*
 * Describes one server call (a command name, optional parameters and a creation timestamp) and
 * runs it. getKey serializes the bean with JsonMapper and encrypts that text with ParamCipher. The
 * resulting key travels in one of two ways: a plain post, or, when a part list is set, an upload
 * with the key as a text/html body alongside multipart parts. exec wraps the call in an
 * ObservableStream that works on io schedulers and delivers on the main thread. Constructors that
 * take no path use "Scenic".
 */
package com.yj.yanjintour.bean;

import android.net.Uri;

import com.ljly.commons.LogUtil;

import java.lang.reflect.Type;
import java.util.List;

import velvalia.obfuscated.ApiClient;
import velvalia.obfuscated.ApiService;
import velvalia.obfuscated.BaseBeanMapper;
import velvalia.obfuscated.ContentType;
import velvalia.obfuscated.JsonMapper;
import velvalia.obfuscated.MainSchedulers;
import velvalia.obfuscated.MultipartForm;
import velvalia.obfuscated.ObservableStream;
import velvalia.obfuscated.ParamCipher;
import velvalia.obfuscated.RequestBodies;
import velvalia.obfuscated.RequestParams;
import velvalia.obfuscated.WorkSchedulers;

public class PostBean<T> {

    private String cmd;
    private long unix;
    private RequestParams p;
    /**
     * list and path are transient, so Java serialization, and any JSON mapper that honours the
     * modifier, leaves them out. That leaves cmd, unix and p as the non-transient fields.
     */
    private transient List<MultipartForm.Part> list;
    private transient String path;

    public long getUnix() {
        return unix;
    }

    public void setUnix(long unix) {
        this.unix = unix;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public RequestParams getP() {
        return p;
    }

    public void setP(RequestParams p) {
        this.p = p;
    }

    public List<MultipartForm.Part> getList() {
        return list;
    }

    public void setList(List<MultipartForm.Part> list) {
        this.list = list;
    }

    /**
     * Leaves path and cmd null and unix 0; set both path and cmd before calling getUrl or exec,
     * since path is concatenated into the request as is.
     */
    public PostBean() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * unix is stamped at construction, so every key built from this bean, including on repeated
     * exec calls, carries that same creation time rather than the send time.
     */
    public PostBean(String cmd, RequestParams params) {
        this.path = "Scenic";
        this.p = params;
        this.cmd = cmd;
        unix = System.currentTimeMillis();
    }

    public PostBean(String cmd) {
        this.path = "Scenic";
        this.cmd = cmd;
        unix = System.currentTimeMillis();
    }

    public PostBean(String path, String cmd, RequestParams params) {
        this.path = path;
        this.cmd = cmd;
        this.p = params;
        unix = System.currentTimeMillis();
    }

    public PostBean(String path, String cmd) {
        this.path = path;
        this.cmd = cmd;
        unix = System.currentTimeMillis();
    }

    /**
     * A non-null list here makes both exec methods choose the upload call instead of the plain
     * post.
     */
    public PostBean(String path, String cmd, RequestParams params, List<MultipartForm.Part> list) {
        this.path = path;
        this.cmd = cmd;
        this.p = params;
        this.list = list;
        unix = System.currentTimeMillis();
    }

    public PostBean(String cmd, RequestParams params, List<MultipartForm.Part> list) {
        this.path = "Scenic";
        this.cmd = cmd;
        this.p = params;
        this.list = list;
        unix = System.currentTimeMillis();
    }

    private transient String stringP;

    /**
     * Joins the fixed host, path and the .ashx suffix, then adds the key as the key query
     * parameter after Uri.encode escapes reserved characters. The exec methods do not use this
     * address; they pass path and the unencoded key straight to ApiService.
     */
    public String getUrl() {
        return "https://upapi.tourguide.example/" + path + ".ashx?key=" + Uri.encode(getKey());
    }

    /**
     * Rebuilt on every call: serializes this bean, logs the plain text, then encrypts it. Any
     * exception is printed and swallowed, and the method then returns the empty string, so a
     * failure still produces a request with an empty key instead of an error.
     */
    public String getKey() {
        String key = "";
        try {
            stringP = new JsonMapper().toJson(this);
            LogUtil.log("请求P=" + stringP);
            key = ParamCipher.getInstance().encrypt(stringP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return key;
    }

    /**
     * Routes on list: null means a plain post of path and key, otherwise an upload of the key as a
     * text/html body plus the parts. getKey runs immediately as an argument, but the request
     * itself waits for a subscriber. Work is subscribed and unsubscribed on the io scheduler, and
     * each response passes through a BaseBeanMapper built with type to produce T. Results are
     * observed on the main thread, and the empty getBaseBean overrides add no extra handling.
     */
    public ObservableStream<T> exec(final Type type) {
        return list == null ? ApiClient.getInstance().create(ApiService.class).post(path, getKey())
                .subscribeOn(WorkSchedulers.io()).unsubscribeOn(WorkSchedulers.io()).map(new BaseBeanMapper<T>(type) {
                    @Override
                    public void getBaseBean(BaseBean baseBean) {
                    }
                }).observeOn(MainSchedulers.mainThread())
                : ApiClient.getInstance().create(ApiService.class).upload(path, RequestBodies.create(ContentType.parse("text/html"), getKey()), list)
                .subscribeOn(WorkSchedulers.io()).unsubscribeOn(WorkSchedulers.io()).map(new BaseBeanMapper<T>(type) {
                    @Override
                    public void getBaseBean(BaseBean baseBean) {
                    }
                }).observeOn(MainSchedulers.mainThread());
    }

    /**
     * Same routing and threading as exec(Type) but without the mapping step, so subscribers
     * receive the raw BaseBean.
     */
    public ObservableStream<BaseBean> exec() {
        return list == null ? ApiClient.getInstance().create(ApiService.class).post(path, getKey())
                .subscribeOn(WorkSchedulers.io()).unsubscribeOn(WorkSchedulers.io()).observeOn(MainSchedulers.mainThread())
                : ApiClient.getInstance().create(ApiService.class).upload(path, RequestBodies.create(ContentType.parse("text/html"), getKey()), list)
                .subscribeOn(WorkSchedulers.io()).unsubscribeOn(WorkSchedulers.io()).observeOn(MainSchedulers.mainThread());
    }
}
