/*
 * Holds one alert as eight strings, all set by the single constructor. It has no serialization
 * annotations, so it is built by hand rather than by a JSON mapper. Only the read status has a
 * setter, so it is the one field that can change after construction.
 */
package com.torvavo.aryanStar.models;

public class ModelAlerts {

        private String alertName;
        private String alertTime;
        private String alertValue;
        private String alertType;
        private String alertTypeActionFlag;
        private String alertTypeGotoActivity;
        private String alertReadStatus;
        private String alertSrlNo;

    /**
     * All eight parameters are String, so passing them in the wrong order compiles and silently
     * misassigns fields.
     */
    public ModelAlerts(String alertName, String alertTime, String alertValue, String alertType,
                       String alertTypeActionFlag, String alertTypeGotoActivity,
                       String alertReadStatus, String alertSrlNo
                      ) {
        this.alertName = alertName;
        this.alertTime = alertTime;
        this.alertValue = alertValue;
        this.alertType = alertType;
        this.alertTypeActionFlag = alertTypeActionFlag;
        this.alertTypeGotoActivity = alertTypeGotoActivity;
        this.alertReadStatus = alertReadStatus;
        this.alertSrlNo = alertSrlNo;

        }
        /**
         * The only mutator. Everything holding this same instance sees the new read status, with
         * no copy involved.
         */
        public void setAlertReadStatus(String readStatus){this.alertReadStatus=readStatus;}
         public String getAlertName(){return alertName;}
        public String getAlertTime(){return alertTime;}
        public String getAlertValue(){return alertValue;}
        public String getAlertType(){return alertType;}
        public String getAlertTypeActionFlag(){return alertTypeActionFlag;}
        public String getAlertTypeGotoActivity(){return alertTypeGotoActivity;}
        public String getAlertReadStatus(){return alertReadStatus;}

    public String getAlertSrlNo() {
        return alertSrlNo;
    }
}
