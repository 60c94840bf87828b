/*
 * Holds a questionnaire response as nested, mutable data holders with no logic of their own. The
 * top level carries a show rule plus questionnaire detail, SOP info, case codes and a
 * classification. QuestionnaireDetailBean holds a list of QuestionsBean, and each question has its
 * own ShowRuleNewBean, attribute block and selectable options. Rule conditions in both places are
 * DetailOrsBean lists. Each getter returns the stored reference and each setter replaces it, so no
 * call order is needed and unset references read as null; every nested type implements
 * Serializable so the whole graph can be written as one object.
 */
package com.gallera.commonlib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance writes every reachable field, so each runtime value must itself be
 * serializable. appCode and detailAnds accept any object, and a non-serializable value there makes
 * ObjectOutputStream throw NotSerializableException. No serialVersionUID is declared here or in
 * the nested types, so each one is computed from the class shape. Adding, removing or retyping a
 * field changes it, and older serialized copies then fail to read with InvalidClassException.
 */
public class CesQuestionBean implements Serializable  {

    /**
     * The same code is also held by QuestionnaireDetailBean, QuestionsBean and ShowRuleNewBean;
     * each copy is set on its own and nothing here keeps them in step.
     */
    private String questionnaireCode;
    private String resultQuestionCode;
    /**
     * Defaults to false. Its accessors are isIsShow and setIsShow, so Java Beans introspection
     * names this property isShow. CommonAttributeBean's isShow field, by contrast, is exposed
     * through isShow and setShow as the property show.
     */
    private boolean isShow;
    /**
     * Typed Object here and in ShowRuleNewBean but String in QuestionnaireDetailBean,
     * QuestionsBean and SelectOptionsBean, so code reading this one must check the runtime type
     * before casting.
     */
    private Object appCode;
    private QuestionnaireDetailBean questionnaireDetail;
    private SopInfoBean sopInfo;
    /**
     * Declared with a wildcard, so elements come back as Object and must be cast, and only null
     * can be added through this type; detailOrs beside it has a fixed element type.
     */
    private List<?> detailAnds;
    private List<DetailOrsBean> detailOrs;
    /**
     * Kept as one String; nothing in this class splits or parses it.
     */
    private String existedCaseCodes;
    private Classifications classifications;

    public Classifications getClassifications() {
        return classifications;
    }

    public void setClassifications(Classifications classifications) {
        this.classifications = classifications;
    }

    public String getExistedCaseCodes() {
        return existedCaseCodes;
    }

    public void setExistedCaseCodes(String existedCaseCodes) {
        this.existedCaseCodes = existedCaseCodes;
    }

    public SopInfoBean getSopInfo() {
        return sopInfo;
    }

    public void setSopInfo(SopInfoBean sopInfo) {
        this.sopInfo = sopInfo;
    }

    public QuestionnaireDetailBean getQuestionnaireDetail() {
        return questionnaireDetail;
    }

    public void setQuestionnaireDetail(QuestionnaireDetailBean questionnaireDetail) {
        this.questionnaireDetail = questionnaireDetail;
    }

    public Object getAppCode() {
        return appCode;
    }

    public void setAppCode(Object appCode) {
        this.appCode = appCode;
    }

    public String getQuestionnaireCode() {
        return questionnaireCode;
    }

    public void setQuestionnaireCode(String questionnaireCode) {
        this.questionnaireCode = questionnaireCode;
    }

    public String getResultQuestionCode() {
        return resultQuestionCode;
    }

    public void setResultQuestionCode(String resultQuestionCode) {
        this.resultQuestionCode = resultQuestionCode;
    }

    public boolean isIsShow() {
        return isShow;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    /**
     * Returns the stored list itself, which may be null rather than empty; changes made through
     * the returned list show up in this bean and in anyone else holding the same list.
     */
    public List<?> getDetailAnds() {
        return detailAnds;
    }

    public void setDetailAnds(List<?> detailAnds) {
        this.detailAnds = detailAnds;
    }

    public List<DetailOrsBean> getDetailOrs() {
        return detailOrs;
    }

    /**
     * Stores the caller's list without copying, so later changes by the caller are visible here;
     * passing null simply stores null.
     */
    public void setDetailOrs(List<DetailOrsBean> detailOrs) {
        this.detailOrs = detailOrs;
    }

    /**
     * Questionnaire header plus its question list. questionnaireType is an int with a separate
     * questionnaireTypeName, and nothing here checks that the two agree. hasAnswer defaults to
     * false and is independent of the hasAnswer flag on each QuestionsBean.
     */
    public static class QuestionnaireDetailBean implements Serializable {

        private String questionnaireCode;
        private String questionnaireName;
        private String questionnaireDescribe;
        private int questionnaireType;
        private String questionnaireTypeName;
        private String appCode;
        private boolean hasAnswer;
        /**
         * Order is whatever the list holds; each QuestionsBean also carries a viewIndex, but
         * nothing here sorts by it or keeps it matching the list position.
         */
        private List<QuestionsBean> questions;


        public String getAppCode() {
            return appCode;
        }

        public void setAppCode(String appCode) {
            this.appCode = appCode;
        }

        public String getQuestionnaireCode() {
            return questionnaireCode;
        }

        public void setQuestionnaireCode(String questionnaireCode) {
            this.questionnaireCode = questionnaireCode;
        }

        public boolean isHasAnswer() {
            return hasAnswer;
        }

        public void setHasAnswer(boolean hasAnswer) {
            this.hasAnswer = hasAnswer;
        }

        public String getQuestionnaireName() {
            return questionnaireName;
        }

        public void setQuestionnaireName(String questionnaireName) {
            this.questionnaireName = questionnaireName;
        }

        public String getQuestionnaireDescribe() {
            return questionnaireDescribe;
        }

        public void setQuestionnaireDescribe(String questionnaireDescribe) {
            this.questionnaireDescribe = questionnaireDescribe;
        }

        public int getQuestionnaireType() {
            return questionnaireType;
        }

        public void setQuestionnaireType(int questionnaireType) {
            this.questionnaireType = questionnaireType;
        }

        public String getQuestionnaireTypeName() {
            return questionnaireTypeName;
        }

        public void setQuestionnaireTypeName(String questionnaireTypeName) {
            this.questionnaireTypeName = questionnaireTypeName;
        }

        public List<QuestionsBean> getQuestions() {
            return questions;
        }

        public void setQuestions(List<QuestionsBean> questions) {
            this.questions = questions;
        }
    }

    /**
     * SOP summary whose flag accessors follow two patterns: hasVerificated uses isHasVerificated,
     * while isValid uses isValid and setValid, so introspection sees the properties hasVerificated
     * and valid. Classifications keeps its own sopName and sopDescribe and names its code sopCode
     * rather than logicCode. The two objects are not linked, and setting one leaves the other
     * unchanged.
     */
    public static class SopInfoBean implements Serializable {

        private String logicCode;
        private String sopName;
        private String sopDescribe;
        private boolean hasVerificated;
        private boolean isValid;

        public String getLogicCode() {
            return logicCode;
        }

        public void setLogicCode(String logicCode) {
            this.logicCode = logicCode;
        }

        public String getSopName() {
            return sopName;
        }

        public void setSopName(String sopName) {
            this.sopName = sopName;
        }

        public String getSopDescribe() {
            return sopDescribe;
        }

        public void setSopDescribe(String sopDescribe) {
            this.sopDescribe = sopDescribe;
        }

        public boolean isHasVerificated() {
            return hasVerificated;
        }

        public void setHasVerificated(boolean hasVerificated) {
            this.hasVerificated = hasVerificated;
        }

        public boolean isValid() {
            return isValid;
        }

        /**
         * The parameter is named valid, so the bare field name isValid resolves to the field
         * without needing this.
         */
        public void setValid(boolean valid) {
            isValid = valid;
        }
    }

    /**
     * Holds a type code and name plus four levelled code and name pairs, One to Four. Each is set
     * on its own, with no check that a lower level is filled only when the level above it is. Both
     * booleans default to false and classificationFinishTimeliness defaults to 0.
     */
    public static class Classifications implements Serializable {

        private String classficationTypeCode;
        private String classficationTypeName;
        private String classficationOneCode;
        private String classficationOneName;
        private String classficationTwoCode;
        private String classficationTwoName;
        private String classficationThreeCode;
        private String classficationThreeName;
        private String classficationFourCode;
        private String classficationFourName;
        private boolean isOnlineService;
        /**
         * Plain int with no range check; any value, including a negative one, is stored as given.
         */
        private int classificationFinishTimeliness;
        private boolean isCustomerVisible;
        private String sopCode;
        private String sopName;
        private String sopDescribe;

        public String getClassficationTypeCode() {
            return classficationTypeCode;
        }

        public void setClassficationTypeCode(String classficationTypeCode) {
            this.classficationTypeCode = classficationTypeCode;
        }

        public String getClassficationTypeName() {
            return classficationTypeName;
        }

        public void setClassficationTypeName(String classficationTypeName) {
            this.classficationTypeName = classficationTypeName;
        }

        public String getClassficationOneCode() {
            return classficationOneCode;
        }

        public void setClassficationOneCode(String classficationOneCode) {
            this.classficationOneCode = classficationOneCode;
        }

        public String getClassficationOneName() {
            return classficationOneName;
        }

        public void setClassficationOneName(String classficationOneName) {
            this.classficationOneName = classficationOneName;
        }

        public String getClassficationTwoCode() {
            return classficationTwoCode;
        }

        public void setClassficationTwoCode(String classficationTwoCode) {
            this.classficationTwoCode = classficationTwoCode;
        }

        public String getClassficationTwoName() {
            return classficationTwoName;
        }

        public void setClassficationTwoName(String classficationTwoName) {
            this.classficationTwoName = classficationTwoName;
        }

        public String getClassficationThreeCode() {
            return classficationThreeCode;
        }

        public void setClassficationThreeCode(String classficationThreeCode) {
            this.classficationThreeCode = classficationThreeCode;
        }

        public String getClassficationThreeName() {
            return classficationThreeName;
        }

        public void setClassficationThreeName(String classficationThreeName) {
            this.classficationThreeName = classficationThreeName;
        }

        public String getClassficationFourCode() {
            return classficationFourCode;
        }

        public void setClassficationFourCode(String classficationFourCode) {
            this.classficationFourCode = classficationFourCode;
        }

        public String getClassficationFourName() {
            return classficationFourName;
        }

        public void setClassficationFourName(String classficationFourName) {
            this.classficationFourName = classficationFourName;
        }

        public String getSopCode() {
            return sopCode;
        }

        public void setSopCode(String sopCode) {
            this.sopCode = sopCode;
        }

        public String getSopName() {
            return sopName;
        }

        public void setSopName(String sopName) {
            this.sopName = sopName;
        }

        public String getSopDescribe() {
            return sopDescribe;
        }

        public void setSopDescribe(String sopDescribe) {
            this.sopDescribe = sopDescribe;
        }

        /**
         * Getter isIsOnlineService and setter setIsOnlineService give the property name
         * isOnlineService. Likewise isCustomerVisible here is exposed as isCustomerVisible, while
         * CommonAttributeBean exposes its field of the same name as customerVisible.
         */
        public boolean isIsOnlineService() {
            return isOnlineService;
        }

        public void setIsOnlineService(boolean onlineService) {
            isOnlineService = onlineService;
        }

        public int getClassificationFinishTimeliness() {
            return classificationFinishTimeliness;
        }

        public void setClassificationFinishTimeliness(int classificationFinishTimeliness) {
            this.classificationFinishTimeliness = classificationFinishTimeliness;
        }

        public boolean isIsCustomerVisible() {
            return isCustomerVisible;
        }

        public void setIsCustomerVisible(boolean customerVisible) {
            isCustomerVisible = customerVisible;
        }
    }

    /**
     * One question, with its identity codes, int questionType and dataType (0 when unset), a show
     * rule, an attribute block, answer strings and selectable options. Every field is independent:
     * setting answers does not update hasAnswer, and readonly does not block the answer setters.
     */
    public static class QuestionsBean implements Serializable {

        private String appCode;
        private String questionnaireCode;
        private String questionCode;
        private String questionName;
        private int questionType;
        private int dataType;
        /**
         * Each question carries its own rule object, shaped like the top-level rule fields; it is
         * null until set.
         */
        private ShowRuleNewBean showRuleNew;
        private AllAttributeResponseBean allAttributeResponse;
        private int viewIndex;
        private boolean hasAnswer;
        private boolean readonly;
        /**
         * answerOne and answerOneName are separate strings, so a caller changing one must update
         * the other itself; answerType is a String while questionType and dataType are ints.
         */
        private String answerOne;
        private String answerOneName;
        private String answerTwo;
        private String answerType;
        /**
         * May be null rather than empty; iteration follows list order, not optionIndex.
         */
        private List<SelectOptionsBean> selectOptions;

        public ShowRuleNewBean getShowRuleNew() {
            return showRuleNew;
        }

        public void setShowRuleNew(ShowRuleNewBean showRuleNew) {
            this.showRuleNew = showRuleNew;
        }

        public String getAppCode() {
            return appCode;
        }

        public void setAppCode(String appCode) {
            this.appCode = appCode;
        }

        public String getQuestionnaireCode() {
            return questionnaireCode;
        }

        public void setQuestionnaireCode(String questionnaireCode) {
            this.questionnaireCode = questionnaireCode;
        }

        public String getQuestionCode() {
            return questionCode;
        }

        public void setQuestionCode(String questionCode) {
            this.questionCode = questionCode;
        }

        public String getQuestionName() {
            return questionName;
        }

        public void setQuestionName(String questionName) {
            this.questionName = questionName;
        }

        public int getQuestionType() {
            return questionType;
        }

        public void setQuestionType(int questionType) {
            this.questionType = questionType;
        }

        public int getDataType() {
            return dataType;
        }

        public void setDataType(int dataType) {
            this.dataType = dataType;
        }

        public AllAttributeResponseBean getAllAttributeResponse() {
            return allAttributeResponse;
        }

        public void setAllAttributeResponse(AllAttributeResponseBean allAttributeResponse) {
            this.allAttributeResponse = allAttributeResponse;
        }

        public int getViewIndex() {
            return viewIndex;
        }

        public void setViewIndex(int viewIndex) {
            this.viewIndex = viewIndex;
        }

        public boolean isHasAnswer() {
            return hasAnswer;
        }

        public void setHasAnswer(boolean hasAnswer) {
            this.hasAnswer = hasAnswer;
        }

        public boolean isReadonly() {
            return readonly;
        }

        public void setReadonly(boolean readonly) {
            this.readonly = readonly;
        }

        public String getAnswerOne() {
            return answerOne;
        }

        public void setAnswerOne(String answerOne) {
            this.answerOne = answerOne;
        }

        public String getAnswerOneName() {
            return answerOneName;
        }

        public void setAnswerOneName(String answerOneName) {
            this.answerOneName = answerOneName;
        }

        public String getAnswerTwo() {
            return answerTwo;
        }

        public void setAnswerTwo(String answerTwo) {
            this.answerTwo = answerTwo;
        }

        public String getAnswerType() {
            return answerType;
        }

        public void setAnswerType(String answerType) {
            this.answerType = answerType;
        }

        public List<SelectOptionsBean> getSelectOptions() {
            return selectOptions;
        }

        public void setSelectOptions(List<SelectOptionsBean> selectOptions) {
            this.selectOptions = selectOptions;
        }
    }

    /**
     * Has the same six fields as the top of CesQuestionBean but is a separate type, so moving rule
     * data between the two means copying field by field. Copying the lists that way through the
     * setters shares the same list objects rather than duplicating them.
     */
    public static class ShowRuleNewBean implements Serializable {

        private String questionnaireCode;
        private Object appCode;
        private String resultQuestionCode;
        private boolean isShow;
        private List<?> detailAnds;
        private List<DetailOrsBean> detailOrs;


        public Object getAppCode() {
            return appCode;
        }

        public void setAppCode(Object appCode) {
            this.appCode = appCode;
        }

        public String getQuestionnaireCode() {
            return questionnaireCode;
        }

        public void setQuestionnaireCode(String questionnaireCode) {
            this.questionnaireCode = questionnaireCode;
        }

        public String getResultQuestionCode() {
            return resultQuestionCode;
        }

        public void setResultQuestionCode(String resultQuestionCode) {
            this.resultQuestionCode = resultQuestionCode;
        }

        public boolean isIsShow() {
            return isShow;
        }

        public void setIsShow(boolean isShow) {
            this.isShow = isShow;
        }

        /**
         * Wildcard list: elements must be cast on read, and only null can be added through it.
         */
        public List<?> getDetailAnds() {
            return detailAnds;
        }

        public void setDetailAnds(List<?> detailAnds) {
            this.detailAnds = detailAnds;
        }

        public List<DetailOrsBean> getDetailOrs() {
            return detailOrs;
        }

        public void setDetailOrs(List<DetailOrsBean> detailOrs) {
            this.detailOrs = detailOrs;
        }
    }

    /**
     * Either part may be null independently of the other, so each must be checked before use.
     */
    public static class AllAttributeResponseBean implements Serializable {

        private CommonAttributeBean commonAttribute;
        private TextAttribute textAttribute;

        public CommonAttributeBean getCommonAttribute() {
            return commonAttribute;
        }

        public void setCommonAttribute(CommonAttributeBean commonAttribute) {
            this.commonAttribute = commonAttribute;
        }

        public TextAttribute getTextAttribute() {
            return textAttribute;
        }

        public void setTextAttribute(TextAttribute textAttribute) {
            this.textAttribute = textAttribute;
        }
    }

    /**
     * Three flags, each with a companion display string: isRequired with requiredName,
     * isCustomerVisible with customerVisibleName, isShow with showName. The flags default to
     * false, and changing a flag leaves its name string as it was. The accessors drop the is
     * prefix, so introspection sees the properties required, customerVisible and show.
     */
    public static class CommonAttributeBean  implements Serializable{

        private boolean isRequired;
        private boolean isCustomerVisible;
        private boolean isShow;
        private String showName;
        private String requiredName;
        private String customerVisibleName;
        private String helpInfo;

        public String getHelpInfo() {
            return helpInfo;
        }

        public void setHelpInfo(String helpInfo) {
            this.helpInfo = helpInfo;
        }

        public boolean isRequired() {
            return isRequired;
        }

        public void setRequired(boolean required) {
            isRequired = required;
        }

        public boolean isCustomerVisible() {
            return isCustomerVisible;
        }

        public void setCustomerVisible(boolean customerVisible) {
            isCustomerVisible = customerVisible;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public String getRequiredName() {
            return requiredName;
        }

        public void setRequiredName(String requiredName) {
            this.requiredName = requiredName;
        }

        public String getCustomerVisibleName() {
            return customerVisibleName;
        }

        public void setCustomerVisibleName(String customerVisibleName) {
            this.customerVisibleName = customerVisibleName;
        }
    }

    /**
     * Both limits default to 0 and the setters take any int. No rule keeps minLength at or below
     * maxLength: calling setMaxLength(5) then setMinLength(10) leaves min at 10 and max at 5, as
     * given.
     */
    public static class TextAttribute implements Serializable {

        private int maxLength;
        private int minLength;

        public int getMinLength() {
            return minLength;
        }

        public void setMinLength(int minLength) {
            this.minLength = minLength;
        }

        public int getMaxLength() {
            return maxLength;
        }

        public void setMaxLength(int maxLength) {
            this.maxLength = maxLength;
        }
    }

    /**
     * One choice for a question: an optionKey and optionValue pair, an optionIndex position (0
     * when unset) and two choice flags. questionCode is set separately from the containing
     * QuestionsBean's questionCode. logicCode and logicCode2 are separate strings with no link
     * between them.
     */
    public static class SelectOptionsBean implements Serializable {

        private String appCode;
        private String questionCode;
        private String logicCode;
        private String optionKey;
        private String optionValue;
        private int optionIndex;
        /**
         * Both flags default to false, and nothing here stops several options in one list from
         * being marked default at once.
         */
        private boolean isDefaultChoice;
        private boolean isLocalChoice;
        private String logicCode2;

        /**
         * isLocalChoice and setLocalChoice expose the isLocalChoice field as the property
         * localChoice.
         */
        public boolean isLocalChoice() {
            return isLocalChoice;
        }

        public void setLocalChoice(boolean localChoice) {
            isLocalChoice = localChoice;
        }

        public String getAppCode() {
            return appCode;
        }

        public void setAppCode(String appCode) {
            this.appCode = appCode;
        }

        public String getQuestionCode() {
            return questionCode;
        }

        public void setQuestionCode(String questionCode) {
            this.questionCode = questionCode;
        }

        public String getLogicCode() {
            return logicCode;
        }

        public void setLogicCode(String logicCode) {
            this.logicCode = logicCode;
        }

        public String getOptionKey() {
            return optionKey;
        }

        public void setOptionKey(String optionKey) {
            this.optionKey = optionKey;
        }

        public String getOptionValue() {
            return optionValue;
        }

        public void setOptionValue(String optionValue) {
            this.optionValue = optionValue;
        }

        public int getOptionIndex() {
            return optionIndex;
        }

        public void setOptionIndex(int optionIndex) {
            this.optionIndex = optionIndex;
        }

        public boolean isDefaultChoice() {
            return isDefaultChoice;
        }

        public void setDefaultChoice(boolean defaultChoice) {
            isDefaultChoice = defaultChoice;
        }

        public String getLogicCode2() {
            return logicCode2;
        }

        public void setLogicCode2(String logicCode2) {
            this.logicCode2 = logicCode2;
        }
    }

}
