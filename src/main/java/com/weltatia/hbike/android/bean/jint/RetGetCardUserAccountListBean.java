/*
 * Serializable reply listing a user's held cards: a text return code, a message, a text count and
 * a list of DataBean entries with per-card limits, usage and display text. Fields hold strings or
 * boxed Integers exactly as received; the class has no logic, so all parsing and null handling
 * falls to callers.
 */
package com.weltatia.hbike.android.bean.jint;

import java.io.Serializable;
import java.util.List;

public class RetGetCardUserAccountListBean implements Serializable {

    /**
     * retcode : 000000
     * retmsg : 交易成功
     * datacount : 5
     */

    private String retcode;
    private String retmsg;
    /**
     * datacount is text; the sample 5 parses to 5, yet nothing ties it to the length of data.
     */
    private String datacount;
    /**
     * Null when the reply omits it; check before iterating.
     */
    private List<DataBean> data;

    /**
     * Success in the sample is the six-character "000000"; compare the full string.
     */
    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public String getRetmsg() {
        return retmsg;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    public String getDatacount() {
        return datacount;
    }

    public void setDatacount(String datacount) {
        this.datacount = datacount;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class for one held card; its field names and types differ from the card-detail
     * DataBean, so values cannot be copied across unchanged.
     */
    public static class DataBean {
        /**
         * id : 130249
         * buyDays : 365
         * cardTimes : 1000000000
         * cardName : 年卡买送年卡
         * Price : 1.00
         * createTime : 2017-04-20 16:57:15.0
         * buyChannel : 3
         * rechargeChannel : 2
         * cardType : 2
         * grade : 0
         * remark : 年卡测试买送用
         * dayUseTimes : 1
         * cardHour : 365
         * validateTime : 0.00
         * supplyTimes : 1000000000
         * todaySurplusTimes : 0
         * cardDiscount : 100
         * enable : 1
         * effectiveDays : 30
         * reductionsFee : 5
         * cardTypeStr : 月卡
         * descStr1 : 减免¥5
         * descStr2 : 优惠¥4
         * descStr3 : 秒选车
         * enableFlag : 1
         */

        private String id;
        /**
         * id is a String while cardId is an Integer; they are separate fields, and cardId is null
         * when absent.
         */
        private Integer cardId;
        private String buyDays;
        /**
         * cardTimes is text even though supplyTimes is an Integer; the sample 1000000000 fits in
         * an int, whose maximum is 2147483647, but a larger value would not fit supplyTimes.
         */
        private String cardTimes;
        private String cardName;
        /**
         * The field keeps a capital P, matching the sample key Price, while the accessors are
         * getPrice and setPrice. It holds text such as 1.00, so parse it with new BigDecimal for
         * exact cents.
         */
        private String Price;
        /**
         * createTime is raw text; parsing it needs a pattern matching the server's format,
         * including the trailing fraction seen in the sample.
         */
        private String createTime;
        /**
         * buyChannel, rechargeChannel, cardType and grade are text codes; compare them with
         * equals.
         */
        private String buyChannel;
        private String rechargeChannel;
        private String cardType;
        private String grade;
        private String remark;
        private Integer dayUseTimes;
        /**
         * cardHour is an Integer here, 365 in the sample, but a String in the card-detail bean.
         */
        private Integer cardHour;
        /**
         * validateTime is text such as 0.00 and is never converted.
         */
        private String validateTime;
        private Integer supplyTimes;
        /**
         * todaySurplusTimes is boxed, so a sample 0 and an absent value differ, 0 versus null;
         * check for null before unboxing.
         */
        private Integer todaySurplusTimes;
        /**
         * cardDiscount is an Integer here, 100 in the sample, and a String in the detail bean.
         */
        private Integer cardDiscount;
        /**
         * orderId has no sample value and is null until set.
         */
        private String orderId;
        /**
         * enable is the text "1" while enableFlag is the Integer 1; test them as
         * "1".equals(enable) and Integer.valueOf(1).equals(enableFlag), which both tolerate null.
         */
        private String enable;
        /**
         * effectiveDays is boxed, 30 in the sample, while buyDays is a String, 365, so the two
         * cannot be compared without parsing.
         */
        private Integer effectiveDays;
        /**
         * reductionsFee is an Integer, 5 in the sample, and the sample's descStr1 text also shows
         * 5, but nothing here derives one from the other or keeps them in step.
         */
        private Integer reductionsFee;
        private String cardTypeStr;
        private String descStr1;
        private String descStr2;
        private String descStr3;
        private Integer enableFlag;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Integer getCardId() {
            return cardId;
        }

        public void setCardId(Integer cardId) {
            this.cardId = cardId;
        }

        public String getBuyDays() {
            return buyDays;
        }

        public void setBuyDays(String buyDays) {
            this.buyDays = buyDays;
        }

        public String getCardTimes() {
            return cardTimes;
        }

        public void setCardTimes(String cardTimes) {
            this.cardTimes = cardTimes;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getBuyChannel() {
            return buyChannel;
        }

        public void setBuyChannel(String buyChannel) {
            this.buyChannel = buyChannel;
        }

        public String getRechargeChannel() {
            return rechargeChannel;
        }

        public void setRechargeChannel(String rechargeChannel) {
            this.rechargeChannel = rechargeChannel;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Integer getDayUseTimes() {
            return dayUseTimes;
        }

        public void setDayUseTimes(Integer dayUseTimes) {
            this.dayUseTimes = dayUseTimes;
        }

        public Integer getCardHour() {
            return cardHour;
        }

        public void setCardHour(Integer cardHour) {
            this.cardHour = cardHour;
        }

        public String getValidateTime() {
            return validateTime;
        }

        public void setValidateTime(String validateTime) {
            this.validateTime = validateTime;
        }

        public Integer getSupplyTimes() {
            return supplyTimes;
        }

        public void setSupplyTimes(Integer supplyTimes) {
            this.supplyTimes = supplyTimes;
        }

        public Integer getTodaySurplusTimes() {
            return todaySurplusTimes;
        }

        public void setTodaySurplusTimes(Integer todaySurplusTimes) {
            this.todaySurplusTimes = todaySurplusTimes;
        }

        public Integer getCardDiscount() {
            return cardDiscount;
        }

        public void setCardDiscount(Integer cardDiscount) {
            this.cardDiscount = cardDiscount;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getEnable() {
            return enable;
        }

        public void setEnable(String enable) {
            this.enable = enable;
        }

        public Integer getEffectiveDays() {
            return effectiveDays;
        }

        public void setEffectiveDays(Integer effectiveDays) {
            this.effectiveDays = effectiveDays;
        }

        public Integer getReductionsFee() {
            return reductionsFee;
        }

        public void setReductionsFee(Integer reductionsFee) {
            this.reductionsFee = reductionsFee;
        }

        public String getCardTypeStr() {
            return cardTypeStr;
        }

        public void setCardTypeStr(String cardTypeStr) {
            this.cardTypeStr = cardTypeStr;
        }

        public String getDescStr1() {
            return descStr1;
        }

        public void setDescStr1(String descStr1) {
            this.descStr1 = descStr1;
        }

        public String getDescStr2() {
            return descStr2;
        }

        public void setDescStr2(String descStr2) {
            this.descStr2 = descStr2;
        }

        public String getDescStr3() {
            return descStr3;
        }

        public void setDescStr3(String descStr3) {
            this.descStr3 = descStr3;
        }

        public Integer getEnableFlag() {
            return enableFlag;
        }

        public void setEnableFlag(Integer enableFlag) {
            this.enableFlag = enableFlag;
        }
    }
}
