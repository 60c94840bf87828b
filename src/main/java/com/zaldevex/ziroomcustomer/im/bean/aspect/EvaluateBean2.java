/*
 * Models an evaluation form and the answers a user gives to it. The JSON constructor reads a
 * server payload into an evaluation code, a timeout, a template code, a main-star question and a
 * text question, and restores an earlier answer into an EvaluateResult. Public mutators set the
 * star answer, add or remove tag options, set or clear the text, and stamp a submit time. getState
 * compares that stamp and the timeout with the clock, and getSubmitResult turns the collected
 * answers into nested submit JSON. Each public mutator, and several field reads, builds an AspectJ
 * JoinPoint and passes a closure to TraceAspect.around; the matching static apply, read and
 * compare methods hold the logic. The lazily created evaluateResult is the state these methods
 * share.
 */
package com.zaldevex.ziroomcustomer.im.bean.aspect;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds both the parsed question definitions and the user's in-progress answers. A bean made with
 * the no-arg constructor has no questions, a timeout of 0 and a null result until its setters run.
 */
public class EvaluateBean2 {

    static {
        // Runs once at class load, so every static part is assigned before any wrapper passes it
        // to Factory.makeJP; until then those fields are null.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // One Factory per class builds the static parts of all wrapped methods declared here; the
        // strings are recorded as given.
        Factory factory = new Factory("EvaluateBean.java", EvaluateBean2.class);
        // Each signature lists modifiers, method name, declaring type, colon-separated parameter
        // types and names, and the return type, in the same order in which the wrapper passes its
        // arguments to makeJP.
        setMainStarJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMainStarResult", "com.zaldevex.ziroomcustomer.im.bean.sale.evaluate.EvaluateBean", "java.lang.String:java.lang.String:java.lang.String", "questionCode:answerCode:answerValue", "", "void"), 400);
        clearTagJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clearTagResult", "com.zaldevex.ziroomcustomer.im.bean.sale.evaluate.EvaluateBean", "", "", "", "void"), 421);
        clearTextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clearTextResult", "com.zaldevex.ziroomcustomer.im.bean.sale.evaluate.EvaluateBean", "", "", "", "void"), 427);
        addTagJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addTagResult", "com.zaldevex.ziroomcustomer.im.bean.sale.evaluate.EvaluateBean", "java.lang.String:java.lang.String:java.lang.String", "questionCode:answerCode:answerValue", "", "void"), 433);
        removeTagJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeTagResult", "com.zaldevex.ziroomcustomer.im.bean.sale.evaluate.EvaluateBean", "java.lang.String:java.lang.String:java.lang.String", "questionCode:answerCode:answerValue", "", "void"), 462);
        setTextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTextResult", "com.zaldevex.ziroomcustomer.im.bean.sale.evaluate.EvaluateBean", "java.lang.String:java.lang.String", "questionCode:text", "", "void"), 486);
        setSubmitJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSubmit", "com.zaldevex.ziroomcustomer.im.bean.sale.evaluate.EvaluateBean", "", "", "", "void"), 512);
        initFromJsonJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initFromJson", "com.zaldevex.ziroomcustomer.im.bean.sale.evaluate.EvaluateBean", "com.alibaba.fastjson.JSONObject", "jsonObject", "", "void"), 520);
    }

    /**
     * One static part per wrapped method, shared by every instance and assigned only in
     * initJoinPoints.
     */
    private static JoinPoint.StaticPart setMainStarJoinPoint;
    private static JoinPoint.StaticPart clearTagJoinPoint;
    private static JoinPoint.StaticPart clearTextJoinPoint;
    private static JoinPoint.StaticPart addTagJoinPoint;
    private static JoinPoint.StaticPart removeTagJoinPoint;
    private static JoinPoint.StaticPart setTextJoinPoint;
    private static JoinPoint.StaticPart setSubmitJoinPoint;
    private static JoinPoint.StaticPart initFromJsonJoinPoint;

    private String evaluateCode;
    private long timeout;
    private String templateCode;
    /**
     * These instance constants are the type tags written into answers and compared with the "type"
     * of incoming questions; the static apply methods read them through the bean argument, such as
     * bean.mainStar.
     */
    public final String mainStar = "mainStar";
    public final String tag = "tag";
    public final String text = "text";
    /**
     * getState returns one of these three state strings.
     */
    public final String stateNotEvaluated = "state_not_evaluated";
    public final String stateEvaluated = "state_evaluated";
    public final String stateExpire = "state_expire";
    /**
     * 主题评分问题
     */
    private Question mainStarQuestion;
    /**
     * 备注文本评价
     */
    private Question textQuestion;

    /**
     * Null until applyInitFromJson finds an "answer" object or a setter creates one;
     * getSubmitResult returns null while it is null.
     */
    private EvaluateResult evaluateResult;

    public EvaluateBean2() {
    }

    /**
     * Goes through the wrapped initFromJson; a null object leaves every field at its default, so
     * timeout stays 0.
     */
    public EvaluateBean2(JSONObject jsonObject) {
        initFromJson(jsonObject);
    }

    /**
     * A submitted result wins over expiry: submitTime greater than 0 reads as evaluated even after
     * the timeout has passed. Otherwise timeout is treated as an absolute epoch-millisecond
     * instant, not a duration. For example, timeout 1000 and a clock of 2000 give state_expire,
     * and a bean whose timeout was 0 reads as expired whenever it is unsubmitted.
     */
    public String getState() {
        if (evaluateResult != null && EvaluateResult.submitTimeOf(evaluateResult) > 0) {
            return stateEvaluated;
        }
        // Compared strictly, so a clock exactly equal to timeout still counts as not evaluated.
        long currentTime = System.currentTimeMillis();
        if (currentTime > timeout) {
            return stateExpire;
        }
        return stateNotEvaluated;
    }

    /**
     * Builds the payload from the current answers only; the question definitions are not
     * consulted, so nothing checks that the stored question codes belong to the parsed template.
     */
    public JSONObject getSubmitResult() {
        if (evaluateResult != null) {
            JSONObject jsonObject = new JSONObject();
            // sourceCode is written both into this inner submit entry and onto the outer object
            // built at the end.
            jsonObject.put("sourceCode", "app");
            jsonObject.put("templateCode", templateCode);
            JSONArray questionSubmitDtos = new JSONArray();

            Answer mainStarAnswer = evaluateResult.getMainStar();
            Answer tagAnswer = evaluateResult.getTag();
            Answer textAnswer = evaluateResult.getText();
            // The star entry carries at most one answer, taken from the single answerOption;
            // without an option the entry is still added, just without answerSubmitDtos.
            if (mainStarAnswer != null) {
                //主题评分
                JSONObject mainStarJson = new JSONObject();
                mainStarJson.put("questionCode", mainStarAnswer.getQuestionCode());
                mainStarJson.put("type", mainStarAnswer.getType());
                if (mainStarAnswer.getAnswerOption() != null) {
                    JSONArray answerSubmitDtos = new JSONArray();
                    JSONObject answerOptionJson = new JSONObject();
                    // Reads through the woven static accessors rather than the getters, so these
                    // reads pass through TraceAspect too.
                    answerOptionJson.put("answerCode", AnswerOption.answerCodeOf(mainStarAnswer.getAnswerOption()));
                    answerOptionJson.put("value", AnswerOption.valueOf(mainStarAnswer.getAnswerOption()));
                    answerSubmitDtos.add(answerOptionJson);
                    mainStarJson.put("answerSubmitDtos", answerSubmitDtos);
                }
                questionSubmitDtos.add(mainStarJson);

                //标签评价
                if (tagAnswer != null) {
                    JSONObject tagJson = new JSONObject();
                    tagJson.put("questionCode", tagAnswer.getQuestionCode());
                    tagJson.put("type", tagAnswer.getType());
                    List<AnswerOption> tagAnswerOptionList = tagAnswer.getAnswerOptionList();
                    // An empty or null option list still yields a tag entry, but one without the
                    // answerSubmitDtos key.
                    if (tagAnswerOptionList != null && tagAnswerOptionList.size() > 0) {
                        JSONArray answerSubmitDtos = new JSONArray();
                        for (int i = 0; i < tagAnswerOptionList.size(); i++) {
                            AnswerOption answerOption = tagAnswerOptionList.get(i);
                            // Null options in the list are skipped, so the output array can be
                            // shorter than the stored list.
                            if (answerOption != null) {
                                JSONObject answerOptionJson = new JSONObject();
                                answerOptionJson.put("answerCode", AnswerOption.answerCodeOf(answerOption));
                                answerOptionJson.put("value", AnswerOption.valueOf(answerOption));
                                answerSubmitDtos.add(answerOptionJson);
                            }
                        }
                        tagJson.put("answerSubmitDtos", answerSubmitDtos);
                    }
                    questionSubmitDtos.add(tagJson);
                }
            }
            //备注评价
            if (textAnswer != null) {
                JSONObject textJson = new JSONObject();
                textJson.put("questionCode", textAnswer.getQuestionCode());
                textJson.put("type", textAnswer.getType());
                if (textAnswer.getAnswerOption() != null) {
                    JSONArray answerSubmitDtos = new JSONArray();
                    JSONObject answerOptionJson = new JSONObject();
                    // Text answers carry an empty answerCode and the typed text as value; this
                    // uses the plain getter, not the woven valueOf.
                    answerOptionJson.put("answerCode", "");
                    answerOptionJson.put("value", textAnswer.getAnswerOption().getValue());
                    answerSubmitDtos.add(answerOptionJson);
                    textJson.put("answerSubmitDtos", answerSubmitDtos);
                }
                questionSubmitDtos.add(textJson);
            }

            jsonObject.put("questionSubmitDtos", questionSubmitDtos);

            // Final shape: {submitDtos: [{sourceCode, templateCode, questionSubmitDtos: [...]}],
            // evaluateCode, sourceCode}, with one entry in submitDtos. A bean whose result holds
            // no answers still gets an empty questionSubmitDtos.
            JSONObject submitJson = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            jsonArray.add(jsonObject);
            submitJson.put("submitDtos", jsonArray);
            submitJson.put("evaluateCode", evaluateCode);
            submitJson.put("sourceCode", "app");
            return submitJson;
        }
        return null;
    }

    public EvaluateResult getEvaluateResult() {
        return evaluateResult;
    }


    /**
     * Wrapper: builds the join point with the three arguments and hands TraceAspect a closure; the
     * update itself is written in applyMainStar.
     */
    public void setMainStarResult(String mainStarQuestionCode, String answerCode, String answerValue) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setMainStarJoinPoint, this, this, new Object[]{mainStarQuestionCode, answerCode, answerValue});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            // The closure's array holds the receiver, then the arguments in order, then the join
            // point.
            aspectOf.around(new StringTripleAdvice(new Object[]{this, mainStarQuestionCode, answerCode, answerValue, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked or not, is rethrown unchanged through
            // sneakyThrow, so callers may see checked exceptions this method does not declare.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * A null argument makes the call a no-op. Each call replaces the single option, so only the
     * latest star is kept: ("Q1","A5","5") followed by ("Q1","A3","3") leaves option A3 with value
     * 3 and question Q1.
     */
    static final void applyMainStar(EvaluateBean2 bean, String mainStarQuestionCode, String answerCode, String answerValue, JoinPoint thisJoinPoint) {
        if (mainStarQuestionCode != null && answerCode != null && answerValue != null) {
            if (bean.evaluateResult == null) {
                bean.evaluateResult = new EvaluateResult();
            }
            AnswerOption answerOption = new AnswerOption(answerCode, answerValue);
            if (bean.evaluateResult.getMainStar() == null) {
                Answer mainStarAnswer = new Answer();
                bean.evaluateResult.setMainStar(mainStarAnswer);
            }
            Answer mainStarAnswer2 = bean.evaluateResult.getMainStar();
            // Type and question code are rewritten on every call, so an answer restored from JSON
            // with other values is overwritten here.
            mainStarAnswer2.setType(bean.mainStar);
            mainStarAnswer2.setQuestionCode(mainStarQuestionCode);
            mainStarAnswer2.setAnswerOption(answerOption);
        }
    }

    /**
     * 清除标签评价的值
     */
    public void clearTagResult() {
        try {
            JoinPoint joinPoint = Factory.makeJP(clearTagJoinPoint, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            // Wrapper; the clearing itself is written in applyClearTag.
            aspectOf.around(new NodeSingleAdvice(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Drops the whole tag answer, question code included, so the next addTagResult starts a fresh
     * list. Without a result it does nothing.
     */
    static final void applyClearTag(EvaluateBean2 bean, JoinPoint thisJoinPoint) {
        if (bean.evaluateResult != null) {
            bean.evaluateResult.setTag(null);
        }
    }

    /**
     * 清除文本评价的值
     */
    public void clearTextResult() {
        try {
            JoinPoint joinPoint = Factory.makeJP(clearTextJoinPoint, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            // Wrapper; the clearing itself is written in applyClearText.
            aspectOf.around(new NodeResetAdvice(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Drops the whole text answer; the next setTextResult creates a new Answer and a new option.
     */
    static final void applyClearText(EvaluateBean2 bean, JoinPoint thisJoinPoint) {
        if (bean.evaluateResult != null) {
            bean.evaluateResult.setText(null);
        }
    }

    /**
     * 添加标签结果
     */
    public void addTagResult(String tagQuestionCode, String answerCode, String answerValue) {
        try {
            JoinPoint joinPoint = Factory.makeJP(addTagJoinPoint, this, this, new Object[]{tagQuestionCode, answerCode, answerValue});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            // Wrapper; the append itself is written in applyAddTag.
            aspectOf.around(new StringTripleResetAdvice(new Object[]{this, tagQuestionCode, answerCode, answerValue, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Appends one option per call. A change of question code discards earlier options. Example:
     * ("T1","a","x") then ("T1","b","y") gives T1 with [a,b]; a following ("T2","c","z") gives T2
     * with [c]. No duplicate check is made, so adding the same option twice stores it twice.
     */
    static final void applyAddTag(EvaluateBean2 bean, String tagQuestionCode, String answerCode, String answerValue, JoinPoint thisJoinPoint) {
        if (tagQuestionCode != null && answerCode != null && answerValue != null) {
            if (bean.evaluateResult == null) {
                bean.evaluateResult = new EvaluateResult();
            }
            if (bean.evaluateResult.getTag() == null) {
                Answer tagAnswer = new Answer();
                tagAnswer.setType(bean.tag);
                bean.evaluateResult.setTag(tagAnswer);
            }
            Answer tagAnswer2 = bean.evaluateResult.getTag();
            // A null stored question code falls to the else branch, which adopts the new code and
            // starts an empty list.
            if (tagAnswer2.getQuestionCode() != null && tagAnswer2.getQuestionCode().equals(tagQuestionCode)) {
                if (tagAnswer2.getAnswerOptionList() == null) {
                    tagAnswer2.setAnswerOptionList(new ArrayList());
                }
            } else {
                tagAnswer2.setQuestionCode(tagQuestionCode);
                tagAnswer2.setAnswerOptionList(new ArrayList());
            }
            AnswerOption answerOption = new AnswerOption(answerCode, answerValue);
            tagAnswer2.getAnswerOptionList().add(answerOption);
        }
    }

    /**
     * 删除标签结果
     */
    public void removeTagResult(String tagQuestionCode, String answerCode, String answerValue) {
        try {
            JoinPoint joinPoint = Factory.makeJP(removeTagJoinPoint, this, this, new Object[]{tagQuestionCode, answerCode, answerValue});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            // Wrapper; the removal itself is written in applyRemoveTag.
            aspectOf.around(new StringTripleUpdateAdvice(new Object[]{this, tagQuestionCode, answerCode, answerValue, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Removes the first option whose code and value both match, but only when the tag answer
     * belongs to the given question code; otherwise, or when nothing matches, the list is left as
     * it was.
     */
    static final void applyRemoveTag(EvaluateBean2 bean, String tagQuestionCode, String answerCode, String answerValue, JoinPoint thisJoinPoint) {
        if (tagQuestionCode != null && answerCode != null && answerValue != null) {
            if (bean.evaluateResult != null && bean.evaluateResult.getTag() != null) {
                Answer tagAnswer = bean.evaluateResult.getTag();
                // TextUtils.equals treats two nulls as equal, but a null tagQuestionCode never
                // gets here because of the guard above.
                if (TextUtils.equals(tagQuestionCode, tagAnswer.getQuestionCode())) {
                    List<AnswerOption> tagAnswerOptionList = tagAnswer.getAnswerOptionList();
                    if (tagAnswerOptionList != null && tagAnswerOptionList.size() > 0) {
                        for (AnswerOption answerOption : tagAnswerOptionList) {
                            if (answerOption != null && TextUtils.equals(answerOption.getAnswerCode(), answerCode) && TextUtils.equals(answerOption.getValue(), answerValue)) {
                                // The immediate return ends the for-each before its iterator
                                // advances over the list that was just modified.
                                tagAnswerOptionList.remove(answerOption);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    public void setTextResult(String questionCode, String textValue) {
        try {
            // Uses the two-argument makeJP overload instead of an Object array, since there are
            // only two arguments.
            JoinPoint joinPoint = Factory.makeJP(setTextJoinPoint, this, this, (Object) questionCode, (Object) textValue);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new StringPairAdvice(new Object[]{this, questionCode, textValue, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Only null is rejected, so an empty string is stored as text. One AnswerOption is kept and
     * only its value is overwritten; its answerCode stays null unless it was restored from JSON.
     */
    static final void applyText(EvaluateBean2 bean, String questionCode, String textValue, JoinPoint thisJoinPoint) {
        if (questionCode != null && textValue != null) {
            if (bean.evaluateResult == null) {
                bean.evaluateResult = new EvaluateResult();
            }

            if (bean.evaluateResult.getText() == null) {
                Answer textAnswer = new Answer();
                textAnswer.setType(bean.text);
                bean.evaluateResult.setText(textAnswer);
            }
            Answer textAnswer2 = bean.evaluateResult.getText();
            // The question code is replaced on each call, so the last caller's code wins.
            textAnswer2.setQuestionCode(questionCode);
            if (textAnswer2.getAnswerOption() == null) {
                textAnswer2.setAnswerOption(new AnswerOption());
            }
            textAnswer2.getAnswerOption().setValue(textValue);
        }
    }

    public void setSubmit() {
        try {
            JoinPoint joinPoint = Factory.makeJP(setSubmitJoinPoint, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new NodeClearAdvice(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Stamps the clock into submitTime. On a bean with no result it first creates an empty one,
     * after which getState reports evaluated and getSubmitResult returns a payload with an empty
     * questionSubmitDtos.
     */
    static final void applySubmit(EvaluateBean2 bean, JoinPoint thisJoinPoint) {
        if (bean.evaluateResult == null) {
            bean.evaluateResult = new EvaluateResult();
        }
        bean.evaluateResult.setSubmitTime(System.currentTimeMillis());
    }

    /**
     * Private and reached only from the JSON constructor, so parsing happens once, at
     * construction.
     */
    private void initFromJson(JSONObject jsonObject) {
        try {
            JoinPoint joinPoint = Factory.makeJP(initFromJsonJoinPoint, this, this, jsonObject);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new JsonObjectAdvice(new Object[]{this, jsonObject, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reads only the first template in templateStandardVOS; any further templates are ignored.
     */
    static final void applyInitFromJson(EvaluateBean2 bean, JSONObject jsonObject, JoinPoint thisJoinPoint) {
        if (jsonObject != null) {
            bean.evaluateCode = jsonObject.getString("evaluateCode");
            // getLongValue yields 0 when the key is absent, which makes getState treat an
            // unsubmitted bean as expired.
            bean.timeout = jsonObject.getLongValue("timeout");
            JSONObject questionJson = jsonObject.getJSONObject("question");
            JSONObject answerJson = jsonObject.getJSONObject("answer");
            if (questionJson != null) {
                JSONArray templateArray = questionJson.getJSONArray("templateStandardVOS");
                if (templateArray != null && templateArray.size() > 0) {
                    JSONObject templateJson = templateArray.getJSONObject(0);
                    if (templateJson != null) {
                        bean.templateCode = templateJson.getString("templateCode");
                        JSONArray questionVOS = templateJson.getJSONArray("questionStandardVOS");
                        if (questionVOS != null && questionVOS.size() > 0) {
                            // A later question of the same type overwrites an earlier one.
                            // Questions of other types, such as tag, are not stored here; they are
                            // reached through an option's childQuestion.
                            for (int i = 0; i < questionVOS.size(); i++) {
                                JSONObject questionJson2 = questionVOS.getJSONObject(i);
                                String type = questionJson2.getString("type");
                                if (TextUtils.equals(bean.mainStar, type)) {
                                    // The star question gets the whole questionVOS array so that
                                    // its options can look up child questions by code. The text
                                    // question gets null, so its options never resolve children.
                                    bean.mainStarQuestion = new Question(questionJson2, questionVOS);
                                } else if (TextUtils.equals(bean.text, type)) {
                                    bean.textQuestion = new Question(questionJson2, null);
                                }
                            }
                        }
                    }
                }
            }
            if (answerJson != null) {
                // Serializing to a string and parsing it back binds the stored answer onto
                // EvaluateResult and its nested Answer and AnswerOption through fastjson; this
                // replaces any existing result.
                bean.evaluateResult = JSONObject.parseObject(answerJson.toJSONString(), EvaluateResult.class);
            }
        }
    }

    public String getEvaluateCode() {
        return evaluateCode;
    }

    public void setEvaluateCode(String evaluateCode) {
        this.evaluateCode = evaluateCode;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public Question getMainStarQuestion() {
        return mainStarQuestion;
    }

    public void setMainStarQuestion(Question mainStarQuestion) {
        this.mainStarQuestion = mainStarQuestion;
    }

    public Question getTextQuestion() {
        return textQuestion;
    }

    public void setTextQuestion(Question textQuestion) {
        this.textQuestion = textQuestion;
    }

    // 不声明受检异常地重新抛出切面中的异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as it is; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)" to end a
        // branch.
        throw (T) thrown;
    }

    /**
     * A question definition parsed from JSON, whose options are kept sorted by their index.
     */
    public static class Question {

        private String questionCode;
        private String type;
        private String title;
        private List<Option2> optionList;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("EvaluateBean.java", Question.class);
            // Signatures for the option comparator and for the static type accessor used by
            // Option2.
            compareOptionsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$new$0", "com.zaldevex.ziroomcustomer.im.bean.sale.evaluate.EvaluateBean$Question", "com.zaldevex.ziroomcustomer.im.bean.sale.evaluate.EvaluateBean$Option:com.zaldevex.ziroomcustomer.im.bean.sale.evaluate.EvaluateBean$Option", "o1:o2", "", "int"), 623);
            readTypeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$300", "com.zaldevex.ziroomcustomer.im.bean.sale.evaluate.EvaluateBean$Question", "com.zaldevex.ziroomcustomer.im.bean.sale.evaluate.EvaluateBean$Question", "x0", "", "java.lang.String"), 599);
        }

        private static JoinPoint.StaticPart compareOptionsJoinPoint;
        private static JoinPoint.StaticPart readTypeJoinPoint;

        // 经切面织入的 type 字段读取
        static String typeOf(Question question) {
            // Static accessor: makeJP gets null for both this and target, and the advice's Object
            // result is cast to String.
            try {
                JoinPoint joinPoint = Factory.makeJP(readTypeJoinPoint, null, null, question);
                TraceAspect aspectOf = TraceAspect.aspectOf();
                return (String) aspectOf.around(new NodeGetAdvice(new Object[]{question, joinPoint}).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Plain read of the type field, which the advice can reach through the closure.
         */
        static final String readType(Question question, JoinPoint thisJoinPoint) {
            return question.type;
        }

        public Question() {
        }

        /**
         * Builds options in array order, then sorts them. When optionStandardVOS is absent or
         * empty, optionList stays null rather than becoming an empty list.
         */
        public Question(JSONObject questionJson, JSONArray questions) {
            if (questionJson != null) {
                questionCode = questionJson.getString("questionCode");
                type = questionJson.getString("type");
                title = questionJson.getString("title");
                JSONArray optionArray = questionJson.getJSONArray("optionStandardVOS");
                if (optionArray != null && optionArray.size() > 0) {
                    ArrayList<Option2> optionList = new ArrayList<>();
                    for (int i = 0; i < optionArray.size(); i++) {
                        JSONObject optionJson = optionArray.getJSONObject(i);
                        // Each option gets the sibling questions array so that it can resolve its
                        // own child question.
                        Option2 option2 = new Option2(optionJson, questions);
                        optionList.add(option2);
                    }
                    // Sorts through the woven compareOptions, so each comparison builds a join
                    // point and calls the aspect.
                    Collections.sort(optionList, (Option2 o1, Option2 o2) -> compareOptions(o1, o2));
                    this.optionList = optionList;
                }
            }
        }

        private static int compareOptions(Option2 o1, Option2 o2) {
            try {
                JoinPoint joinPoint = Factory.makeJP(compareOptionsJoinPoint, (Object) null, (Object) null, (Object) o1, (Object) o2);
                TraceAspect aspectOf = TraceAspect.aspectOf();
                return Conversions.intValue(aspectOf.around(new NodeCompareAdvice(new Object[]{o1, o2, joinPoint}).linkClosureAndJoinPoint(65536)));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Ascending by index, with nulls first; an option without an index counts as 0. Indices 3,
         * 1 and 2 sort to 1, 2, 3. Collections.sort is stable, so options with equal indices keep
         * their JSON order.
         */
        static final int compareOptionsByIndex(Option2 o1, Option2 o2, JoinPoint joinPoint) {
            if (o1 != null && o2 != null) {
                return o1.getIndex() - o2.getIndex();
            } else if (o1 == null && o2 == null) {
                return 0;
            } else if (o1 == null) {
                return -1;
            } else {
                return 1;
            }
        }

        public String getQuestionCode() {
            return questionCode;
        }

        public void setQuestionCode(String questionCode) {
            this.questionCode = questionCode;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<Option2> getOptionList() {
            return optionList;
        }

        public void setOptionList(List<Option2> optionList) {
            this.optionList = optionList;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * One selectable option of a question, with an optional tag-type child question found by code
     * among sibling questions.
     */
    public static class Option2 {
        private String optionCode;
        private String name;
        private String value;
        private String tips;
        private Question childQuestion;
        private int index;

        public Option2() {
        }

        public Option2(JSONObject optionJson, JSONArray questions) {
            if (optionJson != null) {
                optionCode = optionJson.getString("optionCode");
                name = optionJson.getString("name");
                value = optionJson.getString("value");
                tips = optionJson.getString("tips");
                // index is only set when present and non-null; otherwise it stays 0 and such
                // options sort with the index-0 ones.
                if (optionJson.containsKey("index") && optionJson.getInteger("index") != null) {
                    index = optionJson.getInteger("index");
                }
                // For each child code in order, scans the questions array for a matching
                // questionCode. The first match whose type is "tag" becomes childQuestion and ends
                // both loops. A match of another type is built and then dropped. The child is
                // built with the same array, so its own options resolve their children in turn.
                JSONArray childQuestionCodes = optionJson.getJSONArray("childQuestionCodes");
                if (childQuestionCodes != null && childQuestionCodes.size() > 0) {
                    for (int j = 0; j < childQuestionCodes.size(); j++) {
                        String childQuestionCode = childQuestionCodes.getString(j);
                        if (childQuestionCode != null) {
                            if (questions != null && questions.size() > 0) {
                                for (int k = 0; k < questions.size(); k++) {
                                    JSONObject questionJson2 = questions.getJSONObject(k);
                                    if (TextUtils.equals(childQuestionCode, questionJson2.getString("questionCode"))) {
                                        Question question = new Question(questionJson2, questions);
                                        // The literal "tag" equals the outer bean's tag constant,
                                        // which is how child questions end up holding the tag
                                        // question.
                                        if (Question.typeOf(question).equals("tag")) {
                                            childQuestion = question;
                                            break;
                                        }
                                    }
                                }
                            }
                            // Stops at the first child code that resolved, so later codes are not
                            // searched.
                            if (childQuestion != null) {
                                break;
                            }
                        }
                    }
                }
            }
        }

        public String getOptionCode() {
            return optionCode;
        }

        public void setOptionCode(String optionCode) {
            this.optionCode = optionCode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public Question getChildQuestion() {
            return childQuestion;
        }

        public void setChildQuestion(Question childQuestion) {
            this.childQuestion = childQuestion;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }

    /**
     * The user's answers: one star answer, one tag answer with a list of options, one text answer,
     * and a submit timestamp. fastjson fills it through its setters when the answer is restored.
     */
    public static class EvaluateResult {

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("EvaluateBean.java", EvaluateResult.class);
            readSubmitTimeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.ziroomcustomer.im.bean.sale.evaluate.EvaluateBean$EvaluateResult", "com.zaldevex.ziroomcustomer.im.bean.sale.evaluate.EvaluateBean$EvaluateResult", "x0", "", "long"), 772);
        }

        private static JoinPoint.StaticPart readSubmitTimeJoinPoint;

        private Answer mainStar;
        private Answer tag;
        private Answer text;
        /**
         * Epoch milliseconds of setSubmit; 0, the default, means not submitted, which is what
         * getState tests.
         */
        private long submitTime;

        public EvaluateResult() {
        }

        // 经切面织入的 submitTime 字段读取
        static long submitTimeOf(EvaluateResult result) {
            // Static accessor with null this and target; Conversions.longValue unboxes the Object
            // that the advice returns.
            try {
                JoinPoint joinPoint = Factory.makeJP(readSubmitTimeJoinPoint, null, null, result);
                TraceAspect aspectOf = TraceAspect.aspectOf();
                return Conversions.longValue(aspectOf.around(new LongGetAdvice(new Object[]{result, joinPoint}).linkClosureAndJoinPoint(65536)));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Plain read of submitTime for the closure built in submitTimeOf.
         */
        static final long readSubmitTime(EvaluateResult result, JoinPoint thisJoinPoint) {
            return result.submitTime;
        }

        public long getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(long submitTime) {
            this.submitTime = submitTime;
        }

        public Answer getMainStar() {
            return mainStar;
        }

        public void setMainStar(Answer mainStar) {
            this.mainStar = mainStar;
        }

        public Answer getTag() {
            return tag;
        }

        public void setTag(Answer tag) {
            this.tag = tag;
        }

        public Answer getText() {
            return text;
        }

        public void setText(Answer text) {
            this.text = text;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * 每一个评价内单独抽出来对应一个问题作为一个对象类型 类似 主题评分是一种问题模型，标签又是一种问题模型
     */
    public static class Answer {

        static {
            // Assigns both static parts at class load, before either check method can build a join
            // point.
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("EvaluateBean.java", Answer.class);
            hasAnswerInOptionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasAnswerInOption", "com.zaldevex.ziroomcustomer.im.bean.sale.evaluate.EvaluateBean$Answer", "java.lang.String", "answerCode", "", "boolean"), 822);
            hasAnswerInOptionListJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasAnswerInOptionList", "com.zaldevex.ziroomcustomer.im.bean.sale.evaluate.EvaluateBean$Answer", "java.lang.String", "answerCode", "", "boolean"), 826);
        }

        private static JoinPoint.StaticPart hasAnswerInOptionJoinPoint;
        private static JoinPoint.StaticPart hasAnswerInOptionListJoinPoint;

        private String questionCode;//问题code
        private String type;//问题类型
        private List<AnswerOption> answerOptionList; //多选答案
        private AnswerOption answerOption;//单选答案，也可用于文本答案

        public Answer() {
        }

        /**
         * Wrapper; the comparison is written in matchesAnswerOption.
         */
        public boolean hasAnswerInOption(String answerCode) {
            try {
                JoinPoint joinPoint = Factory.makeJP(hasAnswerInOptionJoinPoint, this, this, answerCode);
                TraceAspect aspectOf = TraceAspect.aspectOf();
                return Conversions.booleanValue(aspectOf.around(new CheckerAddAdvice(new Object[]{this, answerCode, joinPoint}).linkClosureAndJoinPoint(69648)));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * True only when the single option exists, the code is non-null and the codes are equal;
         * the option's value is not compared.
         */
        static final boolean matchesAnswerOption(Answer answer, String answerCode, JoinPoint thisJoinPoint) {
            return answer.answerOption != null && answerCode != null && TextUtils.equals(answer.answerOption.getAnswerCode(), answerCode);
        }

        /**
         * Wrapper; the search is written in matchesAnswerOptionList.
         */
        public boolean hasAnswerInOptionList(String answerCode) {
            try {
                JoinPoint joinPoint = Factory.makeJP(hasAnswerInOptionListJoinPoint, this, this, answerCode);
                TraceAspect aspectOf = TraceAspect.aspectOf();
                return Conversions.booleanValue(aspectOf.around(new CheckerRemoveAdvice(new Object[]{this, answerCode, joinPoint}).linkClosureAndJoinPoint(69648)));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * True when any non-null option in the list has the given code, whatever its value; a null
         * code or a null list gives false.
         */
        static final boolean matchesAnswerOptionList(Answer answer, String answerCode, JoinPoint thisJoinPoint) {
            if (answerCode != null && answer.answerOptionList != null) {
                for (AnswerOption answerOption : answer.answerOptionList) {
                    if (answerOption != null && TextUtils.equals(answerOption.getAnswerCode(), answerCode)) {
                        return true;
                    }
                }
            }
            return false;
        }

        public String getQuestionCode() {
            return questionCode;
        }

        public void setQuestionCode(String questionCode) {
            this.questionCode = questionCode;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<AnswerOption> getAnswerOptionList() {
            return answerOptionList;
        }

        public void setAnswerOptionList(List<AnswerOption> answerOptionList) {
            this.answerOptionList = answerOptionList;
        }

        public AnswerOption getAnswerOption() {
            return answerOption;
        }

        public void setAnswerOption(AnswerOption answerOption) {
            this.answerOption = answerOption;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * 每一个问题对应的答案内容
     */
    public static class AnswerOption {

        static {
            // Assigns both static parts at class load, before either woven accessor runs.
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("EvaluateBean.java", AnswerOption.class);
            // The two accessors share this shape and differ only in name and static part; both
            // take the option and return String.
            getAnswerCodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.ziroomcustomer.im.bean.sale.evaluate.EvaluateBean$AnswerOption", "com.zaldevex.ziroomcustomer.im.bean.sale.evaluate.EvaluateBean$AnswerOption", "x0", "", "java.lang.String"), 870);
            getValueJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", "com.zaldevex.ziroomcustomer.im.bean.sale.evaluate.EvaluateBean$AnswerOption", "com.zaldevex.ziroomcustomer.im.bean.sale.evaluate.EvaluateBean$AnswerOption", "x0", "", "java.lang.String"), 870);
        }

        private static JoinPoint.StaticPart getAnswerCodeJoinPoint;
        private static JoinPoint.StaticPart getValueJoinPoint;

        private String answerCode;//答案code
        private String value; //答案名称,包括文本答案

        // 经切面织入的 answerCode 字段读取
        static String answerCodeOf(AnswerOption option) {
            // Static accessor used by getSubmitResult; the advice's result is cast to String.
            try {
                JoinPoint joinPoint = Factory.makeJP(getAnswerCodeJoinPoint, null, null, option);
                TraceAspect aspectOf = TraceAspect.aspectOf();
                return (String) aspectOf.around(new FlagGetAdvice(new Object[]{option, joinPoint}).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final String readAnswerCode(AnswerOption option, JoinPoint thisJoinPoint) {
            // Plain field read for the closure built in answerCodeOf.
            return option.answerCode;
        }

        // 经切面织入的 value 字段读取
        static String valueOf(AnswerOption option) {
            // Static accessor used by getSubmitResult for star and tag values; the text value is
            // read through getValue instead.
            try {
                JoinPoint joinPoint = Factory.makeJP(getValueJoinPoint, null, null, option);
                TraceAspect aspectOf = TraceAspect.aspectOf();
                return (String) aspectOf.around(new FlagCheckAdvice(new Object[]{option, joinPoint}).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final String readValue(AnswerOption option, JoinPoint thisJoinPoint) {
            return option.value;
        }

        public AnswerOption() {
        }

        /**
         * Stores both strings as given; applyMainStar and applyAddTag pass only non-null values
         * here.
         */
        public AnswerOption(String answerCode, String value) {
            this.answerCode = answerCode;
            this.value = value;
        }

        public String getAnswerCode() {
            return answerCode;
        }

        public void setAnswerCode(String answerCode) {
            this.answerCode = answerCode;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
