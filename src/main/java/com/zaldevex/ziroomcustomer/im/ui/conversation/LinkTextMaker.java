/*
 * Downloads the HTML page behind a link and fills a CardContent with the page's title, first image
 * and meta description, reporting the outcome through a LinkTextCallback. Each wrapper method
 * builds a JoinPoint from a static part prepared in the static block and packs its arguments plus
 * that join point into a matching closure. It then hands the closure to TraceAspect's around
 * advice, and proceeding there calls the body method back. getLinkText leads to fetchLinkText,
 * which queues onStart on the UI thread and the download on the network executor; doParseLinkPage
 * then posts success or failure back through ThreadUtils.runOnUI. isHttpUrl is a separate regex
 * check.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.text.TextUtils;

import java.util.regex.Pattern;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.bean.CardContent;
import com.zaldevex.ziroomcustomer.im.safety.ThreadExecutor;
import com.zaldevex.ziroomcustomer.im.util.ThreadUtils;

/**
 * 解析超链接，生成
 */

public class LinkTextMaker {

    /**
     * These are the join point descriptors for the wrapped methods, set once by the static block.
     * The wrappers pass them to Factory.makeJP, so they must be filled before any wrapper runs.
     */
    private static JoinPoint.StaticPart getLinkTextPart = null;
    private static JoinPoint.StaticPart parseLinkPagePart = null;
    private static JoinPoint.StaticPart notifyFailPart = null;
    private static JoinPoint.StaticPart notifySuccessPart = null;
    private static JoinPoint.StaticPart notifyStartPart = null;

    static {
        // This runs at class load, so every static part exists before the first call into this
        // class.
        initStaticParts();
    }

    // join point metadata used by the around advice
    private static void initStaticParts(){
        Factory factory = new Factory("LinkTextMaker.java", LinkTextMaker.class);
        // Each signature lists the modifiers, name, declaring type, parameter types and names,
        // exceptions and return type. The advice can read these strings from the join point.
        getLinkTextPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getLinkText", "com.zaldevex.ziroomcustomer.im.ui.conversation.LinkTextMaker",
                "java.lang.String:com.zaldevex.ziroomcustomer.im.ui.conversation.LinkTextMaker$LinkTextCallback",
                "url:linkTextCallback", "", "void"), 20);
        parseLinkPagePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda$getLinkText$3",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.LinkTextMaker",
                "java.lang.String:com.zaldevex.ziroomcustomer.im.bean.LinkTextBean:com.zaldevex.ziroomcustomer.im.ui.conversation.LinkTextMaker$LinkTextCallback",
                "url:ltb:linkTextCallback", "", "void"), 27);
        notifyFailPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda$null$2", "com.zaldevex.ziroomcustomer.im.ui.conversation.LinkTextMaker",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.LinkTextMaker$LinkTextCallback:java.lang.Exception",
                "linkTextCallback:e", "", "void"), 54);
        notifySuccessPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda$null$1", "com.zaldevex.ziroomcustomer.im.ui.conversation.LinkTextMaker",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.LinkTextMaker$LinkTextCallback:com.zaldevex.ziroomcustomer.im.bean.LinkTextBean",
                "linkTextCallback:ltb", "", "void"), 51);
        notifyStartPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda$getLinkText$0",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.LinkTextMaker",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.LinkTextMaker$LinkTextCallback", "linkTextCallback", "",
                "void"), 24);
    }

    /**
     * 获取超链接文本内容，生成CardContent实体
     * @param url
     * @param linkTextCallback
     */
    public static void getLinkText(String url, LinkTextCallback linkTextCallback){
        try {
            // Target and this are null because the method is static; url and callback become the
            // join point's arguments.
            JoinPoint joinPoint = Factory.makeJP(getLinkTextPart, null, null, url, linkTextCallback);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The slot order must match the casts in GetLinkTextClosure.run: url, callback, join
            // point.
            Object[] args = {url, linkTextCallback, joinPoint};
            // Proceeding inside the advice runs this closure, which calls fetchLinkText with these
            // slots.
            aspect.around(new GetLinkTextClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // rethrow throws the same Throwable unchanged, checked ones included. The throw
            // keyword here is never reached and only gives the method an ending statement.
            throw rethrow(throwable);
        }
    }

    static final void fetchLinkText(String url, LinkTextCallback linkTextCallback, JoinPoint joinPoint){
        // A null or empty url returns before any callback fires, so the caller gets neither
        // onStart nor onFail.
        if(TextUtils.isEmpty(url))
            return;

        // One CardContent is made per request, filled in place on the network thread, then handed
        // to onSuccess.
        final CardContent ltb = new CardContent();

        // onStart is queued on the UI thread before the page download is submitted.
        ThreadUtils.runOnUI(()->notifyStart(linkTextCallback));

        // The blocking Jsoup download runs on the network executor, off the UI thread.
        ThreadExecutor.runOnNet(()->parseLinkPage(url, ltb, linkTextCallback));
    }

    private static void notifyStart(LinkTextCallback linkTextCallback){
        try {
            JoinPoint joinPoint = Factory.makeJP(notifyStartPart, null, null, linkTextCallback);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {linkTextCallback, joinPoint};
            // This is the same wrapping as getLinkText; NotifyStartClosure expects the callback,
            // then the join point.
            aspect.around(new NotifyStartClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void invokeOnStart(LinkTextCallback linkTextCallback, JoinPoint joinPoint){
        // This is reached through notifyStart on the UI thread; a null callback throws a
        // NullPointerException here.
        linkTextCallback.onStart();
    }

    private static void parseLinkPage(String url, CardContent ltb, LinkTextCallback linkTextCallback){
        try {
            JoinPoint joinPoint = Factory.makeJP(parseLinkPagePart, null, null, new Object[]{url, ltb, linkTextCallback});
            TraceAspect aspect = TraceAspect.aspectOf();
            // FetchLinkTextClosure reads these slots as url, ltb, callback, join point, in this
            // order.
            Object[] args = {url, ltb, linkTextCallback, joinPoint};
            aspect.around(new FetchLinkTextClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void doParseLinkPage(String url, CardContent ltb, LinkTextCallback linkTextCallback, JoinPoint joinPoint){
        try {
            // This does a blocking GET and parse; network and HTTP errors throw here and go to the
            // catch below.
            Document document = Jsoup.connect(url).get();
            Elements title = document.getElementsByTag("title");
            // Only the first title element is used; a page without one leaves the title unset.
            if (title != null && !title.isEmpty() && title.get(0) != null)
                ltb.setTitle(title.get(0).text());

            Elements img = document.getElementsByTag("img");
            if (img != null && !img.isEmpty() && img.get(0) != null){
                // Jsoup's attr returns an empty string when src is absent, so the image is then
                // set to an empty string.
                String src = img.get(0).attr("src");
                if(src.startsWith("//")){
                    ltb.setImg(url.substring(0, url.indexOf(":") + 1) + src);
                }else{
                    // Relative paths such as /a.png are stored as they are, not resolved against
                    // the url.
                    ltb.setImg(src);
                }
            }

            Elements metas = document.getElementsByTag("meta");
            if(metas != null && metas.size() > 0){
                // Every meta tag is scanned. If several are named description, the last one's
                // content wins because each match overwrites the field. The name must equal the
                // lowercase word exactly.
                for(Element element : metas) {
                    String name = element.attr("name");
                    if("description".equals(name)){
                        ltb.setContent(element.attr("content"));
                    }
                }
            }

            // Success is posted only after all three lookups. Fields not found keep whatever value
            // CardContent starts with.
            ThreadUtils.runOnUI(()->notifySuccess(linkTextCallback, ltb));

        } catch (Exception e) {
            e.printStackTrace();
            // Any Exception above skips onSuccess and is reported on the UI thread; the partly
            // filled ltb is dropped.
            ThreadUtils.runOnUI(()->notifyFail(linkTextCallback, e));
        }
    }

    private static void notifySuccess(LinkTextCallback linkTextCallback, CardContent ltb){
        try {
            JoinPoint joinPoint = Factory.makeJP(notifySuccessPart, null, null, linkTextCallback, ltb);
            TraceAspect aspect = TraceAspect.aspectOf();
            // NotifySuccessClosure reads callback, ltb and join point in this order.
            Object[] args = {linkTextCallback, ltb, joinPoint};
            aspect.around(new NotifySuccessClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void invokeOnSuccess(LinkTextCallback linkTextCallback, CardContent ltb, JoinPoint joinPoint){
        linkTextCallback.onSuccess(ltb);
    }

    private static void notifyFail(LinkTextCallback linkTextCallback, Exception e){
        try {
            JoinPoint joinPoint = Factory.makeJP(notifyFailPart, null, null, linkTextCallback, e);
            TraceAspect aspect = TraceAspect.aspectOf();
            // NotifyFailClosure reads callback, exception and join point in this order.
            Object[] args = {linkTextCallback, e, joinPoint};
            aspect.around(new NotifyFailClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void invokeOnFail(LinkTextCallback linkTextCallback, Exception e, JoinPoint joinPoint){
        // Only the message reaches the callback, and getMessage returns null for exceptions
        // created without one.
        linkTextCallback.onFail(e.getMessage());
    }

    /**
     * Callers get onStart on the UI thread, followed by onSuccess or onFail, which are also posted
     * through ThreadUtils.runOnUI.
     */
    public interface LinkTextCallback{
        void onSuccess(CardContent ltb);

        void onFail(String msg);

        void onStart();
    }

    //匹配http超链接
    public static boolean isHttpUrl(String url){
        // A string of only spaces passes this check but trims to empty, which the pattern rejects
        // because it needs at least one word character.
        if(TextUtils.isEmpty(url))
            return false;

        String pattern = "(((https|http)?://)?([a-z0-9]+[.])|(www.))" +
                "\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+" +
                "((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z0-9]{0,}+|/?)";

        // Pattern.matches needs the whole trimmed input to fit, so any text around a link makes
        // the result false.
        return Pattern.matches(pattern.trim(), url.trim());
    }

    // rethrows any throwable unchanged, checked ones included
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the same Throwable is thrown as it is and callers need no
        // throws clause.
        throw (T) thrown;
    }
}
