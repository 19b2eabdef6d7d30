/*
 * Serializable reply listing card offers: a text return code, a message, a text record count and a
 * list of DataBean items, each a flat set of card properties with plain accessors. Values arrive
 * as strings or boxed Integers, and nothing here converts, validates or cross-checks them, so
 * callers parse what they need.
 */
package com.weltatia.hbike.android.bean.jint;

import java.io.Serializable;
import java.util.List;

public class RetGetCardDetailListBean implements Serializable {

    /**
     * retcode : 000000
     * retmsg : 交易成功
     * datacount : 8
     */

    private String retcode;
    private String retmsg;
    /**
     * datacount is text, as in the sample 8; Integer.parseInt gives 8, but nothing links it to
     * data.size(), so iterate over the list itself.
     */
    private String datacount;
    /**
     * May be null when the reply omits it; check before iterating.
     */
    private List<DataBean> data;

    /**
     * The sample success code is six zeros; compare the whole string, since "000000" and "0" are
     * not equal.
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
     * Static nested class holding one card offer; String and Integer fields are mixed, so read
     * each with its declared type.
     */
    public static class DataBean {

        /**
         * id is text, so ids with leading zeros or beyond int range keep their exact form.
         */
        private String id;
        private String cardAppId;
        private String bikeType;
        private String grade;
        private String cardType;
        private String cardName;
        private String cardDetailType;
        /**
         * cardTimes, cardHour and cardDiscount are strings here, while the account bean keeps
         * cardHour and cardDiscount as Integer; convert before comparing values from the two.
         */
        private String cardTimes;
        private String cardHour;
        private String cardDiscount;
        /**
         * display, limitedTimeOffer and terminalType are text codes; compare them with equals.
         */
        private String display;
        private String remark;
        private String limitedTimeOffer;
        /**
         * dayUseTimes, reductionsFee, effectiveDays, cardRentPrice and discountFlag are boxed:
         * each is null when absent, and unboxing that null throws.
         */
        private Integer dayUseTimes;
        private String terminalType;
        private String discountRemark;
        private String cornerMark;
        private Integer reductionsFee;
        /**
         * continueConfigs is one string, passed through unparsed.
         */
        private String continueConfigs;
        private Integer effectiveDays;
        /**
         * cardRentPrice is an Integer while priceFinal is a String, so one must be converted
         * before the two can be compared.
         */
        private Integer cardRentPrice;
        /**
         * Declared here, but its accessors sit at the end of the class.
         */
        private String priceFinal;
        /**
         * cardTypeStr and descStr1 to descStr4 are ready text; the class does not build them from
         * the other fields.
         */
        private String cardTypeStr;
        private String descStr1;
        private String descStr2;
        private String descStr3;
        private String descStr4;
        /**
         * discountFlag == 1 unboxes and throws on null, so check for null first or use
         * Integer.valueOf(1).equals(discountFlag).
         */
        private Integer discountFlag;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCardAppId() {
            return cardAppId;
        }

        public void setCardAppId(String cardAppId) {
            this.cardAppId = cardAppId;
        }

        public String getBikeType() {
            return bikeType;
        }

        public void setBikeType(String bikeType) {
            this.bikeType = bikeType;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public String getCardDetailType() {
            return cardDetailType;
        }

        public void setCardDetailType(String cardDetailType) {
            this.cardDetailType = cardDetailType;
        }

        public String getCardTimes() {
            return cardTimes;
        }

        public void setCardTimes(String cardTimes) {
            this.cardTimes = cardTimes;
        }

        public String getCardHour() {
            return cardHour;
        }

        public void setCardHour(String cardHour) {
            this.cardHour = cardHour;
        }

        public String getCardDiscount() {
            return cardDiscount;
        }

        public void setCardDiscount(String cardDiscount) {
            this.cardDiscount = cardDiscount;
        }


        public String getDisplay() {
            return display;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }


        public String getLimitedTimeOffer() {
            return limitedTimeOffer;
        }

        public void setLimitedTimeOffer(String limitedTimeOffer) {
            this.limitedTimeOffer = limitedTimeOffer;
        }

        public Integer getDayUseTimes() {
            return dayUseTimes;
        }

        public void setDayUseTimes(Integer dayUseTimes) {
            this.dayUseTimes = dayUseTimes;
        }

        public String getTerminalType() {
            return terminalType;
        }

        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }

        public String getDiscountRemark() {
            return discountRemark;
        }

        public void setDiscountRemark(String discountRemark) {
            this.discountRemark = discountRemark;
        }

        public String getCornerMark() {
            return cornerMark;
        }

        public void setCornerMark(String cornerMark) {
            this.cornerMark = cornerMark;
        }

        public Integer getReductionsFee() {
            return reductionsFee;
        }

        public void setReductionsFee(Integer reductionsFee) {
            this.reductionsFee = reductionsFee;
        }

        public String getContinueConfigs() {
            return continueConfigs;
        }

        public void setContinueConfigs(String continueConfigs) {
            this.continueConfigs = continueConfigs;
        }

        public Integer getEffectiveDays() {
            return effectiveDays;
        }

        public void setEffectiveDays(Integer effectiveDays) {
            this.effectiveDays = effectiveDays;
        }

        /**
         * A missing price reads as null rather than 0; handle null before arithmetic.
         */
        public Integer getCardRentPrice() {
            return cardRentPrice;
        }

        public void setCardRentPrice(Integer cardRentPrice) {
            this.cardRentPrice = cardRentPrice;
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

        public String getDescStr4() {
            return descStr4;
        }

        public void setDescStr4(String descStr4) {
            this.descStr4 = descStr4;
        }

        public Integer getDiscountFlag() {
            return discountFlag;
        }

        public void setDiscountFlag(Integer discountFlag) {
            this.discountFlag = discountFlag;
        }

        /**
         * Returns the final price as unparsed text; for a decimal such as 9.90, new BigDecimal
         * keeps it exact where a double may not.
         */
        public String getPriceFinal() {
            return priceFinal;
        }

        public void setPriceFinal(String priceFinal) {
            this.priceFinal = priceFinal;
        }
    }
}
