/*
 * Builds the small-emoji picker data: it reads a JSON asset, turns each entry into an emoticon
 * whose unicode field becomes its character, and pads the list to whole 21-slot pages with a
 * delete entry closing each page. Each step pairs a wrapper, which makes an AspectJ join point and
 * hands a closure to TraceAspect's around advice, with a package-private body that the closure's
 * run calls. The join-point static parts are built once at class load. Padding must come before
 * the delete step, which counts pages as size / 21.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import android.content.Context;

import com.zaldevex.TraceAspect;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SmallEmojiDataParse {
    /**
     * One static part per wrapped method, set once by initStaticParts; the matching wrapper passes
     * it to Factory.makeJP on each call.
     */
    private static JoinPoint.StaticPart parseEmojiListStaticPart = null;
    private static JoinPoint.StaticPart insertNullEmojiStaticPart = null;
    private static JoinPoint.StaticPart insertDelelteEmojiStaticPart = null;
    private static JoinPoint.StaticPart getFromAssetsStaticPart = null;

    static {
        // Runs at class load, so the fields are set before any wrapper reads them.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("SmallEmojiDataParse.java", SmallEmojiDataParse.class);
        parseEmojiListStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "parseEmojiList", "com.zaldevex.ziroomcustomer.im.widget.emotion.SmallEmojiDataParse", "android.content.Context", "context", "", "com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticonGroup"), 24);
        insertNullEmojiStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("a", "insertNullEmoji", "com.zaldevex.ziroomcustomer.im.widget.emotion.SmallEmojiDataParse", "java.util.List", "emojiList", "", "void"), 59);
        insertDelelteEmojiStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("a", "insertDelelteEmoji", "com.zaldevex.ziroomcustomer.im.widget.emotion.SmallEmojiDataParse", "java.util.List", "emojiList", "", "void"), 73);
        getFromAssetsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getFromAssets", "com.zaldevex.ziroomcustomer.im.widget.emotion.SmallEmojiDataParse", "android.content.Context:java.lang.String", "context:fileName", "", "java.lang.String"), 86);
    }

    /**
     * Body of parseEmojiList; it yields an empty group if the asset is unreadable, emoji_list is
     * absent or the JSON is malformed, and otherwise a padded group with delete entries.
     */
    static final com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticonGroup loadEmojiList(Context context, JoinPoint joinPoint) {
        // The tree held no emoji/EmojiList.json: the shipped one is a set of our own (19 common
        // emoji, one page, plain names, "U+" codes), not the app's list.
        String fromAssets = getFromAssets(context, "emoji/EmojiList.json");
        com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticonGroup emoticonGroup = new com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticonGroup();
        // getFromAssets gives null on any read failure; this code sets neither emoticons nor type
        // on the group it returns.
        if (fromAssets == null) {
            return emoticonGroup;
        }
        List<com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticon> arrayList = new ArrayList<>();
        try {
            // optJSONArray returns null instead of throwing when the key is missing or is not an
            // array.
            JSONArray optJSONArray = new JSONObject(fromAssets).optJSONArray("emoji_list");
            if (optJSONArray == null) {
                return emoticonGroup;
            }
            for (int i = 0; i < optJSONArray.length(); i++) {
                JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                // Entries that are not objects are skipped.
                if (optJSONObject != null) {
                    com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticon conversationTemplateUIContentEmoticon = new com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticon();
                    conversationTemplateUIContentEmoticon.setName(optJSONObject.optString("name", ""));
                    // unicode2String needs a two-character prefix followed by hex digits; an empty
                    // or malformed value throws a runtime exception that the JSONException handler
                    // does not catch.
                    conversationTemplateUIContentEmoticon.setEmoticonUrl(UnicodeUtil.unicode2String(optJSONObject.optString("unicode", "")));
                    arrayList.add(conversationTemplateUIContentEmoticon);
                }
            }
            // Order matters: padding makes the size a multiple of 21, and the delete step's page
            // count relies on that.
            insertNullEmoji(arrayList);
            insertDelelteEmoji(arrayList);
            emoticonGroup.setEmoticons(arrayList);
            emoticonGroup.setType(com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticonGroup.sequence);
            return emoticonGroup;
        } catch (JSONException e) {
            e.printStackTrace();
            return emoticonGroup;
        }
    }

    /**
     * Static wrapper, so the join point has null this and target and takes context as its one
     * argument; the advice's result is cast to the group type.
     */
    public static com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticonGroup parseEmojiList(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(parseEmojiListStaticPart, (Object) null, (Object) null, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            return (com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticonGroup) aspect.around(new ParseEmojiListClosure(new Object[]{context, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // rethrow never returns; the throw lets the compiler accept the missing return, and
            // checked exceptions pass through without being declared.
            throw rethrow(throwable);
        }
    }

    private static void insertNullEmoji(List<com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticon> emojiList) {
        try {
            JoinPoint joinPoint = Factory.makeJP(insertNullEmojiStaticPart, (Object) null, (Object) null, emojiList);
            TraceAspect aspect = TraceAspect.aspectOf();
            aspect.around(new InsertNullEmojiClosure(new Object[]{emojiList, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /* Pads the list with blank emoticons (type 1) so that it fills whole pages of 21 slots. */
    static final void insertNullEmojiBody(List<com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticon> emojiList, JoinPoint joinPoint) {
        // With 25 emoticons: (25 / 20 + 1) * 21 - 25 = 17 blanks, giving 42 slots. With 19: 21 -
        // 19 = 2 blanks, giving 21 slots. An empty list gets 21 blanks.
        int size = (emojiList.size() / 20 + 1) * 21 - emojiList.size();
        for (int i = 0; i < size; i++) {
            com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticon conversationTemplateUIContentEmoticon = new com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticon();
            conversationTemplateUIContentEmoticon.setType(1);
            conversationTemplateUIContentEmoticon.setEmoticonUrl("1");
            conversationTemplateUIContentEmoticon.setId(1);
            conversationTemplateUIContentEmoticon.setName("1");
            emojiList.add(conversationTemplateUIContentEmoticon);
        }
    }

    private static void insertDelelteEmoji(List<com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticon> emojiList) {
        try {
            JoinPoint joinPoint = Factory.makeJP(insertDelelteEmojiStaticPart, (Object) null, (Object) null, emojiList);
            TraceAspect aspect = TraceAspect.aspectOf();
            aspect.around(new InsertDelelteEmojiClosure(new Object[]{emojiList, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /* Puts a delete emoticon (type 2) in the last slot of every 21-slot page, dropping one trailing item per page. */
    static final void insertDelelteEmojiBody(List<com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticon> emojiList, JoinPoint joinPoint) {
        // After padding, the size divides by 21 exactly, so every page gets a delete entry.
        int pages = emojiList.size() / 21;
        for (int i = 1; i <= pages; i++) {
            com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticon conversationTemplateUIContentEmoticon = new com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticon();
            conversationTemplateUIContentEmoticon.setType(2);
            conversationTemplateUIContentEmoticon.setEmoticonUrl("2");
            conversationTemplateUIContentEmoticon.setName("2");
            // Removing the last item keeps the size fixed, so slot i * 21 - 1 stays the 21st slot
            // of page i. For 42 slots from 25 emoticons, page 1 becomes 20 emoticons and a delete;
            // page 2 holds emoticons 21 to 25, then 15 blanks, then a delete at index 41.
            emojiList.remove(emojiList.size() - 1);
            emojiList.add((i * 21) - 1, conversationTemplateUIContentEmoticon);
        }
    }

    private static String getFromAssets(Context context, String fileName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getFromAssetsStaticPart, (Object) null, (Object) null, context, fileName);
            TraceAspect aspect = TraceAspect.aspectOf();
            return (String) aspect.around(new GetFromAssetsClosure(new Object[]{context, fileName, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Joins lines without separators, since readLine drops line endings, and decodes the bytes
     * with the default charset.
     */
    static final String getFromAssetsBody(Context context, String fileName, JoinPoint joinPoint) {
        // try-with-resources closes the reader and the asset stream on every exit, including the
        // return inside the loop.
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(context.getResources().getAssets().open(fileName)))) {
            StringBuilder sb = new StringBuilder();
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    return sb.toString();
                }
                sb.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /* Rethrows any Throwable from the advice unchanged, without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites and the cast is erased, so any
        // Throwable leaves unchanged.
        throw (T) thrown;
    }
}
