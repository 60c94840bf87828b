/*
 * Checks whether a conversation template carries its nested content and extracts that content
 * object. The three validators walk the template's getters with short-circuit null checks and
 * differ only in the last field they require. getTemplateContent builds a join point from the
 * static part prepared at class load, wraps the template in a TemplateValidClosure and hands it to
 * MethodExecutionAspect; the closure calls getValidTemplateContent, which uses hasTemplateContent
 * to decide between the content and null.
 */
package com.zaldevex.ziroomcustomer.im.util;

import com.zaldevex.MethodExecutionAspect;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplate;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateContent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * <p>判断tools、emoticon、chat是否有效</p>
 * 
 */
public class TemplateUtil {
    /**
     * Static description of getTemplateContent's execution, created once in the static initializer
     * and reused for every join point that method builds.
     */
    private static JoinPoint.StaticPart getTemplateContentJoinPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * <p>创建切面使用的连接点信息</p>
     */
    private static void initJoinPoints() {
        Factory factory;
        // The signature records the method name, declaring class, a single ConversationTemplate
        // parameter named template and a return type; these strings describe the join point the
        // aspect receives.
        getTemplateContentJoinPoint = (factory = new Factory("TemplateUtil.java", TemplateUtil.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("9", "getTemplateContent", "com.zaldevex.ziroomcustomer.im.util.TemplateUtil",
                "com.zaldevex.ziroomcustomer.im.bean.ConversationTemplate", "template", "",
                "com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContent"), 46);
    }

    /**
     * <p>判断tools、emoticon、chat是否有效</p>
     *
     * @param template
     *            template数据
     * @return true
     *            <p>模板有效</p>
     *         false
     *            <p>模板无效</p>
     */
    public static boolean isToolsTemplateValid(ConversationTemplate template) {
        // Each || stops at the first null link, so later getters never run on a null object; an
        // empty tool list still passes because only null is rejected.
        if (template == null
                || template.getImUiTemplateVo() == null
                || template.getImUiTemplateVo().getTemplateContentVo() == null
                || template.getImUiTemplateVo().getTemplateContentVo().getImToolList() == null) {
            return false;
        }
        return true;
    }

    /**
     * <p>判断tools、emoticon、chat是否有效</p>
     *
     * @param template
     *            template数据
     * @return true
     *            <p>模板有效</p>
     *         false
     *            <p>模板无效</p>
     */
    public static boolean isEmoticonTemplateValid(ConversationTemplate template) {
        if (template == null
                || template.getImUiTemplateVo() == null
                || template.getImUiTemplateVo().getTemplateContentVo() == null
                || template.getImUiTemplateVo().getTemplateContentVo().getEmoticonGroupList() == null) {
            return false;
        }
        return true;
    }

    /**
     * <p>判断tools、emoticon、chat是否有效</p>
     *
     * @param template
     *            template数据
     * @return true
     *            <p>模板有效</p>
     *         false
     *            <p>模板无效</p>
     */
    public static boolean isChatUITemplateValid(ConversationTemplate template) {
        // Same null chain as the other validators but ending at getBody, so a template can pass
        // here while its tool or emoticon list is null.
        if (template == null
                || template.getImUiTemplateVo() == null
                || template.getImUiTemplateVo().getTemplateContentVo() == null
                || template.getImUiTemplateVo().getTemplateContentVo().getBody() == null) {
            return false;
        }
        return true;
    }

    /**
     * <p>获取模板详细信息</p>
     *
     * @param template
     *             模板数据
     * @return ConversationTemplateUIContent
     *             <p>模板详细信息</p>
     */
    final static ConversationTemplateContent getValidTemplateContent(
            ConversationTemplate template, final JoinPoint joinPoint) {
        // The joinPoint parameter is not read; it is only part of the call made from
        // TemplateValidClosure.
        if (hasTemplateContent(template)) {
            return template.getImUiTemplateVo().getTemplateContentVo();
        }
        return null;
    }

    /**
     * <p>获取模板详细信息</p>
     *
     * @param template
     *             模板数据
     * @return ConversationTemplateUIContent
     *             <p>模板详细信息</p>
     */
    public static ConversationTemplateContent getTemplateContent(ConversationTemplate template) {
        try {
            // This and target are null because the method is static; the template is the join
            // point's only argument.
            JoinPoint joinPoint = Factory.makeJP(getTemplateContentJoinPoint, null, null, template);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            // The join point goes last in state, where linkClosureAndJoinPoint reads it to attach
            // this closure.
            Object[] state = {template, joinPoint};
            return (ConversationTemplateContent) aspect.around(
                    new TemplateValidClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Anything the aspect throws, checked or not, leaves unchanged without a throws
            // clause; the leading throw tells the compiler this path ends.
            throw rethrow(throwable);
        }
    }

    /**
     * <p>判断模板详细信息是否存在</p>
     *
     * @param template
     *             模板数据
     * @return boolean
     *             <p>true 模板数据有效</p>
     *             <p>false 模板数据为无效</p>
     */
    private static boolean hasTemplateContent(ConversationTemplate template) {
        if (template == null
                || template.getImUiTemplateVo() == null
                || template.getImUiTemplateVo().getTemplateContentVo() == null) {
            return false;
        }
        return true;
    }

    // 将切面抛出的异常原样抛出，不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and a checked exception passes
        // through as it is.
        throw (T) thrown;
    }
}
