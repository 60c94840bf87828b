/*
 * Builds a fixed set of seven preference questions with their answer options, all from hard-coded
 * values. The constructor runs initQuestions, which creates each QuestionModel with an option list
 * from one of the build methods and appends it to questions. getInstance creates a new factory,
 * and so a new list, on every call. getQuestionList returns that factory's own ArrayList, so any
 * change a caller makes to it stays with that instance.
 */
package com.gallera.im.conversation.local;

import com.gallera.im.model.QuestionModel;
import com.gallera.im.model.QuestionOptionsModel;

import java.util.ArrayList;
import java.util.List;

public class QuestionFactory {
    /**
     * The order callers receive comes from the add calls in initQuestions, not from the order in
     * which the models are created.
     */
    private List<QuestionModel> questions = new ArrayList<>();
    private QuestionFactory(){
        initQuestions();
    }

    public static QuestionFactory getInstance(){
        return new QuestionFactory();
    }

    private void initQuestions() {
        // Each model takes two numeric codes, an option list and five strings. The two codes in
        // each pair differ by 100 (400 and 500 here), and the last string holds a %s placeholder.
        QuestionModel questionModel = new QuestionModel(400,500,buildBudgetOptions(),"心理价位", "询问客户心理价位", "已向客户发起心理价位询问","心理价位","我的心理价位为%s");
        QuestionModel questionModel1 = new QuestionModel(401,501,buildStayTimeOptions(),"预计入住时间", "询问客户预计入住时间","已向客户发起入住时间询问","预计入住时间","我预计%s入住");
        QuestionModel questionModel2 = new QuestionModel(403,503,buildIntentionOptions(),"意向产品", "询问客户选择合租或整租", "已向客户发起租住方式询问","租住方式","我的租住方式为%s");
        QuestionModel questionModel3 = new QuestionModel(408,508,buildRoomOptions(),"意向居室", "询问客户意向居室","已向客户发起意向居室询问","意向居室","我的意向居室是%s");
        QuestionModel questionModel4 = new QuestionModel(407,507,buildHouseFeatureOptions(),"特殊需求", "询问客户特殊需求","已向客户发起特殊需求询问","特殊需求","我的特殊需求是%s");
        QuestionModel questionModel5 = new QuestionModel(404,504,buildPeopleOptions(),"入住人数", "询问客户入住人数","已向客户发起入住人数询问","入住人数","我有%s入住");
        QuestionModel questionModel6 = new QuestionModel(406,506,buildCommuteOptions(),"通勤方式", "询问客户通勤方式","已向客户发起通勤方式询问","通勤方式","我的通勤方式为%s");
        // Only the special-needs question, which uses the feature options, gets choice type 2; the
        // other six keep QuestionModel's default.
        questionModel4.setChoiceType(2);
        // The resulting order is budget, move-in time, rental mode, number of occupants, commute,
        // rooms, then special needs. The list is therefore not sorted by code: 404 and 406 come
        // before 408 and 407.
        questions.add(questionModel);
        questions.add(questionModel1);
        questions.add(questionModel2);
        questions.add(questionModel5);
        questions.add(questionModel6);
        questions.add(questionModel3);
        questions.add(questionModel4);
    }

    public List<QuestionModel> getQuestionList(){
        return questions;
    }

    /**
     * Option ids are strings, not list positions. Here "-1" marks the undecided first entry and
     * "1" to "10" follow as rising price bands, eleven options in all.
     */
    private List<QuestionOptionsModel> buildBudgetOptions(){
        List<QuestionOptionsModel> infos = new ArrayList<>();
        QuestionOptionsModel option;
        option = new QuestionOptionsModel("-1","没想好");
        infos.add(option);
        option = new QuestionOptionsModel("1","1500以下");
        infos.add(option);
        option = new QuestionOptionsModel("2","1500-2000");
        infos.add(option);
        option = new QuestionOptionsModel("3","2000-2500");
        infos.add(option);
        option = new QuestionOptionsModel("4","2500-3000");
        infos.add(option);
        option = new QuestionOptionsModel("5","3000-3500");
        infos.add(option);
        option = new QuestionOptionsModel("6","3500-4000");
        infos.add(option);
        option = new QuestionOptionsModel("7","4000-6000");
        infos.add(option);
        option = new QuestionOptionsModel("8","6000-8000");
        infos.add(option);
        option = new QuestionOptionsModel("9","8000-10000");
        infos.add(option);
        option = new QuestionOptionsModel("10","10000以上");
        infos.add(option);
        return infos;
    }

    /**
     * Unlike the budget list, the not-sure entry here uses id "1", so the same id means different
     * things across questions.
     */
    private List<QuestionOptionsModel> buildStayTimeOptions(){
        List<QuestionOptionsModel> infos = new ArrayList<>();
        QuestionOptionsModel option;
        option = new QuestionOptionsModel("1","还不确定");
        infos.add(option);
        option = new QuestionOptionsModel("2","1周左右");
        infos.add(option);
        option = new QuestionOptionsModel("3","2周左右");
        infos.add(option);
        option = new QuestionOptionsModel("4","2周-1个月");
        infos.add(option);
        option = new QuestionOptionsModel("5","1-2个月");
        infos.add(option);
        option = new QuestionOptionsModel("6","2个月以上");
        infos.add(option);
        return infos;
    }
    /**
     * Five room counts with ids "1" to "5"; the last one covers five rooms or more.
     */
    private List<QuestionOptionsModel> buildRoomOptions(){
        List<QuestionOptionsModel> infos = new ArrayList<>();
        QuestionOptionsModel option;
        option = new QuestionOptionsModel("1","1居室");
        infos.add(option);
        option = new QuestionOptionsModel("2","2居室");
        infos.add(option);
        option = new QuestionOptionsModel("3","3居室");
        infos.add(option);
        option = new QuestionOptionsModel("4","4居室");
        infos.add(option);
        option = new QuestionOptionsModel("5","5居室或以上");
        infos.add(option);
        return infos;
    }
    /**
     * Six occupant counts with ids "1" to "6"; the last one covers six or more people.
     */
    private List<QuestionOptionsModel> buildPeopleOptions(){
        List<QuestionOptionsModel> infos = new ArrayList<>();
        QuestionOptionsModel option;
        option = new QuestionOptionsModel("1","1个人");
        infos.add(option);
        option = new QuestionOptionsModel("2","2个人");
        infos.add(option);
        option = new QuestionOptionsModel("3","3个人");
        infos.add(option);
        option = new QuestionOptionsModel("4","4个人");
        infos.add(option);
        option = new QuestionOptionsModel("5","5个人");
        infos.add(option);
        option = new QuestionOptionsModel("6","6个人及以上");
        infos.add(option);
        return infos;
    }
    /**
     * Six commute modes with ids "1" to "6".
     */
    private List<QuestionOptionsModel> buildCommuteOptions(){
        List<QuestionOptionsModel> infos = new ArrayList<>();
        QuestionOptionsModel option;
        option = new QuestionOptionsModel("1","自驾");
        infos.add(option);
        option = new QuestionOptionsModel("2","地铁");
        infos.add(option);
        option = new QuestionOptionsModel("3","公交");
        infos.add(option);
        option = new QuestionOptionsModel("4","打车");
        infos.add(option);
        option = new QuestionOptionsModel("5","步行");
        infos.add(option);
        option = new QuestionOptionsModel("6","骑行");
        infos.add(option);
        return infos;
    }

    /**
     * Twelve features with ids "1" to "12". These are the options of the question given choice
     * type 2 in initQuestions.
     */
    private List<QuestionOptionsModel> buildHouseFeatureOptions(){
        List<QuestionOptionsModel> infos = new ArrayList<>();
        QuestionOptionsModel option;
        option = new QuestionOptionsModel("1","离地铁近");
        infos.add(option);
        option = new QuestionOptionsModel("2","新小区");
        infos.add(option);
        option = new QuestionOptionsModel("3","朝南");
        infos.add(option);
        option = new QuestionOptionsModel("4","集中供暖");
        infos.add(option);
        option = new QuestionOptionsModel("5","独立阳台");
        infos.add(option);
        option = new QuestionOptionsModel("6","独立卫生间");
        infos.add(option);
        option = new QuestionOptionsModel("7","首次出租");
        infos.add(option);
        option = new QuestionOptionsModel("8","非首次出租");
        infos.add(option);
        option = new QuestionOptionsModel("9","有电梯");
        infos.add(option);
        option = new QuestionOptionsModel("10","可短租");
        infos.add(option);
        option = new QuestionOptionsModel("11","有停车位");
        infos.add(option);
        option = new QuestionOptionsModel("12","可养宠物");
        infos.add(option);
        return infos;
    }

    /**
     * Three options whose ids skip "2": "-1" for no preference, "1" for shared and "3" for
     * whole-unit renting. An option's position in this list is therefore not its id.
     */
    private List<QuestionOptionsModel> buildIntentionOptions(){
        List<QuestionOptionsModel> infos = new ArrayList<>();
        QuestionOptionsModel option;
        option = new QuestionOptionsModel("-1","不限");
        infos.add(option);
        option = new QuestionOptionsModel("1","合租");
        infos.add(option);
        option = new QuestionOptionsModel("3","整租");
        infos.add(option);
        return infos;
    }
}
