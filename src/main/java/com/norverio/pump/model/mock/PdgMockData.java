/*
 * Holds fixed JSON response texts for device readings, plant details and chart series, each as a
 * public static final field that callers read directly. Nothing here parses, fetches or changes
 * them. Most strings wrap their payload in an envelope of error_msg, error_code and data, where
 * data is either an object or an array of points shaped as sn, time and value. INDEX_PLANT_NUM and
 * INDEX_USER_FLOW are bare objects, RUN_FRQ is a single numeric text and DEVICE_STATUS is an
 * Integer. Inside the envelopes, numbers are mostly quoted, so readers must convert them, and
 * since no field is mutable no call order is needed.
 */
package com.norverio.pump.model.mock;

/**
 * Has only static final fields and no methods; Java still gives it an implicit public no-argument
 * constructor, but an instance adds nothing because every field is static. The String fields are
 * constant variables, so code that reads them takes the literal value in when that code is built,
 * and after editing one the reading classes must be rebuilt to see it. No field can be reassigned
 * and Strings cannot change, so every reader on any thread sees the same values.
 */
public class PdgMockData {

    // 实时数据
    public static final String REALTIME_DATA="{\"error_msg\":\"0\",\"data\":{\"FaultCode\":\"0.00\",\"ChangeTime\":\"240.00\",\"FaultCur\":\"294.80\",\"flag\":\"1\",\"AI1Volt\":\"0.00\",\"RunSpeed\":\"13.20\",\"Time\":\"2022-11-08 16:22:41\",\"SourceServerGuid\":\"broker.example\",\"InvTempC\":\"37.00\",\"SleepFrq\":\"10.00\",\"DOFlag\":\"2.00\",\"SetPres\":\"17.00\",\"StartPres\":\"15.30\",\"InvEnergy\":\"8815.00\",\"MainSN\":\"Y00508005900JE02613JK\",\"SlaveNum\":\"1\",\"SleepRate\":\"0.09\",\"TotalPONHour\":\"6579.00\",\"AI2Volt\":\"0.00\",\"OutTorque\":\"17.40\",\"SN\":\"Y00508005900JE02613JK\",\"create_date\":\"2022-11-08 16:16:23\",\"FaultFrq\":\"41.60\",\"SetParaNum\":\"0.00\",\"FaultCode0\":\"9.00\",\"SetFrq\":\"22.00\",\"SysPres\":\"0.00\",\"InvMode\":\"0.0\",\"RunFrq\":\"22.00\",\"FaultVol\":\"320.90\",\"update_date\":\"2022-11-08 16:16:23\",\"OutVolt\":\"169.00\",\"RSSI\":\"24\",\"MaxFrq\":\"50.00\",\"OutPower\":\"3.70\",\"Rsv\":\"1939.00\",\"InvStatus\":\"1\",\"TotalRunHour\":\"546.00\",\"MacroSet\":\"0.00\",\"OutCurr\":\"19.39\",\"Mainadr\":\"1\",\"CommSetValue\":\"0.00\",\"FaultNum\":\"0.00\",\"SlaveAddr\":\"1.00\",\"BusVolt\":\"547.60\",\"DIFlag\":\"0.00\"},\"error_code\":\"0\"}";

    /**
     * Bare object without the error_msg, error_code and data envelope the other JSON strings
     * carry, so code that unwraps data first finds nothing here. Counts are plain JSON numbers,
     * not quoted text. The four status counts add up to the total: 0 alarm + 0 offline + 1 running
     * + 0 stop = 1 = totalPlantNum, and edits should keep that sum. totalSystemPower is a decimal
     * (1895.2), so it needs a floating type even though the counts fit an integer. The \n and
     * leading spaces in each piece are whitespace a JSON parser skips, and because every piece is
     * a literal, Java joins the + chain into one string once.
     */
    public static final String INDEX_PLANT_NUM="{\n" +
            "        \"alarmPlantNum\": 0,\n" +
            "        \"offlinePlantNum\": 0,\n" +
            "        \"runningPlantNum\": 1,\n" +
            "        \"stopPlantNum\": 0,\n" +
            "        \"totalPlantNum\": 1,\n" +
            "        \"totalSystemPower\": 1895.2\n" +
            "    }";

    /**
     * Another bare object with unquoted numbers. The forms differ: totalElec is written as an
     * integer (61332) while totalFlow has decimals (149179.32), so both should map to a floating
     * type, because an integer field cannot take 149179.32. Each today, month and year figure and
     * each profit figure is 0, and profitUnit is an empty string, so any view built on them shows
     * zeros. Nothing here derives one figure from another, so changing a period figure leaves the
     * totals as they are.
     */
    public static final String INDEX_USER_FLOW="{\n" +
            "        \"monthElec\": 0,\n" +
            "        \"monthFlow\": 0,\n" +
            "        \"profitUnit\": \"\",\n" +
            "        \"todayElec\": 0,\n" +
            "        \"todayFlow\": 0,\n" +
            "        \"todayProfit\": 0,\n" +
            "        \"totalElec\": 61332,\n" +
            "        \"totalFlow\": 149179.32,\n" +
            "        \"totalProfit\": 0,\n" +
            "        \"yearElec\": 0\n" +
            "    }";

    // 电告警详情
    public static final String ERROR_DETAIL="{\n" +
            "    \"error_msg\": \"0\",\n" +
            "    \"data\": {\n" +
            "        \"powerTime\": \"1318.00\",\n" +
            "        \"DOFlag\": \"2\",\n" +
            "        \"invStatus\": \"323.00\",\n" +
            "        \"freq\": \"22.80\",\n" +
            "        \"reserve\": \"0\",\n" +
            "        \"errorStatus\": \"0\",\n" +
            "        \"runTime\": \"467.70\",\n" +
            "        \"curr\": \"16.55\",\n" +
            "        \"invTemp\": \"39.00\",\n" +
            "        \"DIFlag\": \"0\",\n" +
            "        \"PVVolt\": \"342.30\"\n" +
            "    },\n" +
            "    \"error_code\": \"0\"\n" +
            "}";
    // 电信号强度
    public static final String MODULE_STATUS_AND_SIGNAL="{\"error_msg\":\"0\",\"data\":{\"moudleStatus\":\"1\",\"signal\":\"24\"},\"error_code\":\"0\"}";

    /**
     * Unlike the other enveloped strings, this one has error_msg but no error_code, so a check
     * that reads error_code finds no key here. data is an array holding one plant record, which
     * gives a list view exactly one row. The flags and totals inside it (enableDelete, enableEdit,
     * isShared, runStatus, totalElec, totalFlow) are unquoted numbers, while each of the five
     * eventRecord fields is an empty string. plantName, imei and moduleSn repeat the values in
     * BASE_INFO, and runStatus 1 equals DEVICE_STATUS, so edit them together if the screens must
     * agree.
     */
    public static final String PLAN_LIST= "{\n" +
            "    \"error_msg\": \"0\",\n" +
            "    \"data\": [\n" +
            "        {\n" +
            "            \"createDate\": \"2022-11-07 09:51:13\",\n" +
            "            \"deviceType\": \"PDG10\",\n" +
            "            \"enableDelete\": 1,\n" +
            "            \"enableEdit\": 1,\n" +
            "            \"eventRecord\": {\n" +
            "                \"errorIndex\": \"\",\n" +
            "                \"errorIndexDes\": \"\",\n" +
            "                \"errorTime\": \"\",\n" +
            "                \"errorType\": \"\",\n" +
            "                \"errorTypeDes\": \"\"\n" +
            "            },\n" +
            "            \"imei\": \"868739059452213\",\n" +
            "            \"isShared\": 0,\n" +
            "            \"moduleSn\": \"328002135000013\",\n" +
            "            \"plantName\": \"Demo\",\n" +
            "            \"plantUid\": \"78209649-FABC-43C2-B770-DFBAA0EF23C7\",\n" +
            "            \"runStatus\": 1,\n" +
            "            \"totalElec\": 0,\n" +
            "            \"totalFlow\": 0\n" +
            "        }\n" +
            "    ]\n" +
            "}";

    //电厂详情设备
    public static final String BASE_INFO= "{\n" +
            "    \"error_msg\": \"0\",\n" +
            "    \"data\": {\n" +
            "        \"address\": \"示例县示例镇示例街\",\n" +
            "        \"city\": \"大理白族自治州\",\n" +
            "        \"cityCode\": \"5329\",\n" +
            "        \"country\": \"中国\",\n" +
            "        \"countryCode\": \"CN\",\n" +
            "        \"county\": \"宾川县\",\n" +
            "        \"countyCode\": \"532924\",\n" +
            "        \"createDate\": \"2022-11-07 09:51:13\",\n" +
            "        \"deviceList\": [\n" +
            "            {\n" +
            "                \"deviceModel\": \"PDG10-4T037B\",\n" +
            "                \"deviceNo\": 1,\n" +
            "                \"deviceSn\": \"Y00508005900JE02613JK\",\n" +
            "                \"ratedCurrent\": 75.00,\n" +
            "                \"ratedFlow\": 100.00,\n" +
            "                \"ratedLift\": 100.00,\n" +
            "                \"ratedPower\": 37.00\n" +
            "            }\n" +
            "        ],\n" +
            "        \"deviceType\": \"PDG10水泵变频器\",\n" +
            "        \"deviceTypeOrigin\": \"PDG10\",\n" +
            "        \"enableEdit\": 1,\n" +
            "        \"imei\": \"868739059452213\",\n" +
            "        \"latitude\": 25.92589,\n" +
            "        \"longitude\": 100.58854,\n" +
            "        \"moduleSn\": \"328002135000013\",\n" +
            "        \"plantName\": \"Demo\",\n" +
            "        \"province\": \"云南省\",\n" +
            "        \"provinceCode\": \"53\"\n" +
            "    },\n" +
            "    \"error_code\": \"0\"\n" +
            "}";


    // 曲线数据
    public static final String CHAT_FREQUENCY="{\n" +
            "    \"error_msg\": \"0\",\n" +
            "    \"error_code\": \"0\",\n" +
            "    \"data\": [\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"00:01:57\",\n" +
            "                    \"value\": \"10.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"00:06:59\",\n" +
            "                    \"value\": \"10.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"02:48:20\",\n" +
            "                    \"value\": \"0.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"05:29:42\",\n" +
            "                    \"value\": \"0.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"08:22:52\",\n" +
            "                    \"value\": \"35.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"10:38:44\",\n" +
            "                    \"value\": \"34.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"11:54:30\",\n" +
            "                    \"value\": \"31.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"12:34:49\",\n" +
            "                    \"value\": \"31.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"13:00:02\",\n" +
            "                    \"value\": \"31.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"13:24:25\",\n" +
            "                    \"value\": \"28.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"13:39:33\",\n" +
            "                    \"value\": \"28.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"13:49:38\",\n" +
            "                    \"value\": \"28.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"13:59:43\",\n" +
            "                    \"value\": \"28.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:04:46\",\n" +
            "                    \"value\": \"28.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:09:48\",\n" +
            "                    \"value\": \"28.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:14:51\",\n" +
            "                    \"value\": \"28.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:19:54\",\n" +
            "                    \"value\": \"28.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:24:56\",\n" +
            "                    \"value\": \"28.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:35:02\",\n" +
            "                    \"value\": \"28.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:41:58\",\n" +
            "                    \"value\": \"28.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:47:01\",\n" +
            "                    \"value\": \"28.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:52:03\",\n" +
            "                    \"value\": \"28.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:57:06\",\n" +
            "                    \"value\": \"28.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"15:02:08\",\n" +
            "                    \"value\": \"28.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"15:10:37\",\n" +
            "                    \"value\": \"28.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"15:15:39\",\n" +
            "                    \"value\": \"28.0\"\n" +
            "                }\n" +
            "            ]\n" +
            "}";
    /**
     * Day series of 34 points keyed by clock time, with values that never fall, climbing from 0.0
     * at 00:01:40 to 14.0 at 13:46:21, so a chart of it never steps down. Its clock times differ
     * from those of the 26-point device series, which start at 00:01:57, so any chart that merges
     * it with them must pair points by time text, not by list index. sn is an empty string in each
     * point. Each value is quoted, for example "13.0", and needs a number parse. Here error_code
     * follows data, which a JSON reader that looks keys up by name does not mind.
     */
    public static final String CHAT_TIME_DAY= "{\n" +
            "    \"error_msg\": \"0\",\n" +
            "    \"data\": [\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"00:01:40\",\n" +
            "            \"value\": \"0.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"00:06:43\",\n" +
            "            \"value\": \"0.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"01:27:23\",\n" +
            "            \"value\": \"2.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"02:48:04\",\n" +
            "            \"value\": \"3.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"04:08:45\",\n" +
            "            \"value\": \"4.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"05:29:25\",\n" +
            "            \"value\": \"6.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"06:50:06\",\n" +
            "            \"value\": \"7.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"08:10:47\",\n" +
            "            \"value\": \"8.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"09:12:51\",\n" +
            "            \"value\": \"9.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"10:02:41\",\n" +
            "            \"value\": \"10.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"10:44:54\",\n" +
            "            \"value\": \"11.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"11:05:04\",\n" +
            "            \"value\": \"11.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"11:25:15\",\n" +
            "            \"value\": \"12.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"11:40:22\",\n" +
            "            \"value\": \"12.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"11:50:27\",\n" +
            "            \"value\": \"12.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"12:00:33\",\n" +
            "            \"value\": \"12.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"12:10:38\",\n" +
            "            \"value\": \"12.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"12:20:42\",\n" +
            "            \"value\": \"13.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"12:25:45\",\n" +
            "            \"value\": \"13.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"12:30:47\",\n" +
            "            \"value\": \"13.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"12:35:50\",\n" +
            "            \"value\": \"13.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"12:40:53\",\n" +
            "            \"value\": \"13.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"12:45:55\",\n" +
            "            \"value\": \"13.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"12:50:58\",\n" +
            "            \"value\": \"13.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"12:56:00\",\n" +
            "            \"value\": \"13.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"13:01:03\",\n" +
            "            \"value\": \"13.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"13:06:05\",\n" +
            "            \"value\": \"13.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"13:11:08\",\n" +
            "            \"value\": \"13.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"13:16:11\",\n" +
            "            \"value\": \"13.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"13:21:14\",\n" +
            "            \"value\": \"14.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"13:26:16\",\n" +
            "            \"value\": \"14.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"13:31:19\",\n" +
            "            \"value\": \"14.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"13:36:21\",\n" +
            "            \"value\": \"14.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"13:46:21\",\n" +
            "            \"value\": \"14.0\"\n" +
            "        }\n" +
            "    ],\n" +
            "    \"error_code\": \"0\"\n" +
            "}";
    /**
     * Day series of 36 points whose values never fall, from 0.0 at 00:01:57 up to 206.76 at
     * 15:10:37. After 13:00 the rises come in steps of about 2.3, for example 186.08 to 188.38 is
     * +2.30 and 190.68 to 192.97 is +2.29, with flat pairs between such as 188.38 twice. It ends
     * at 15:10:37 while the 26-point device series run to 15:15:39, and it has times they lack,
     * such as 01:27:41 and 13:14:20, so join it to them by time text rather than by position. sn
     * is an empty string in each point.
     */
    public static final String CHAT_FLOW_DAY="{\n" +
            "    \"error_msg\": \"0\",\n" +
            "    \"error_code\": \"0\",\n" +
            "    \"data\": [\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"00:01:57\",\n" +
            "            \"value\": \"0.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"00:06:59\",\n" +
            "            \"value\": \"0.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"01:27:41\",\n" +
            "            \"value\": \"4.59\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"02:48:20\",\n" +
            "            \"value\": \"6.89\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"04:09:01\",\n" +
            "            \"value\": \"6.89\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"05:29:42\",\n" +
            "            \"value\": \"6.89\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"06:56:48\",\n" +
            "            \"value\": \"29.86\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"08:22:52\",\n" +
            "            \"value\": \"71.22\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"09:43:32\",\n" +
            "            \"value\": \"107.97\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"10:38:44\",\n" +
            "            \"value\": \"128.65\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"11:19:05\",\n" +
            "            \"value\": \"144.73\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"11:54:30\",\n" +
            "            \"value\": \"156.22\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"12:14:39\",\n" +
            "            \"value\": \"163.11\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"12:34:49\",\n" +
            "            \"value\": \"167.7\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"12:49:57\",\n" +
            "            \"value\": \"172.3\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"13:00:02\",\n" +
            "            \"value\": \"176.89\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"13:14:20\",\n" +
            "            \"value\": \"179.19\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"13:24:25\",\n" +
            "            \"value\": \"181.49\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"13:34:30\",\n" +
            "            \"value\": \"183.78\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"13:39:33\",\n" +
            "            \"value\": \"186.08\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"13:44:36\",\n" +
            "            \"value\": \"188.38\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"13:49:38\",\n" +
            "            \"value\": \"188.38\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"13:54:41\",\n" +
            "            \"value\": \"190.68\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"13:59:43\",\n" +
            "            \"value\": \"190.68\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"14:04:46\",\n" +
            "            \"value\": \"192.97\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"14:09:48\",\n" +
            "            \"value\": \"192.97\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"14:14:51\",\n" +
            "            \"value\": \"195.27\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"14:19:54\",\n" +
            "            \"value\": \"195.27\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"14:24:56\",\n" +
            "            \"value\": \"197.57\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"14:35:02\",\n" +
            "            \"value\": \"199.86\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"14:41:58\",\n" +
            "            \"value\": \"199.86\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"14:47:01\",\n" +
            "            \"value\": \"202.16\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"14:52:03\",\n" +
            "            \"value\": \"202.16\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"14:57:06\",\n" +
            "            \"value\": \"204.46\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"15:02:08\",\n" +
            "            \"value\": \"204.46\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"15:10:37\",\n" +
            "            \"value\": \"206.76\"\n" +
            "        }\n" +
            "    ]\n" +
            "}";
    /**
     * One of six device series (frequency, voltage, current, power, current pressure and target
     * pressure) that share the same 26 clock times from 00:01:57 to 15:15:39 and carry the same
     * non-empty sn, so they can be drawn on one time axis point for point. Voltage here stays
     * between 356.93 and 425.18 and, unlike current, power and frequency, never drops to 0.0.
     * Values are quoted text with one or two decimals, such as "371.0" and "375.46", so parse them
     * as numbers; comparing the text would treat "371.0" and "371.00" as different.
     */
    public static final String CHAT_VOLTAGE="{\n" +
            "    \"error_msg\": \"0\",\n" +
            "    \"error_code\": \"0\",\n" +
            "    \"data\": [\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"00:01:57\",\n" +
            "                    \"value\": \"388.68\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"00:06:59\",\n" +
            "                    \"value\": \"425.18\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"02:48:20\",\n" +
            "                    \"value\": \"417.47\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"05:29:42\",\n" +
            "                    \"value\": \"416.34\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"08:22:52\",\n" +
            "                    \"value\": \"357.99\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"10:38:44\",\n" +
            "                    \"value\": \"356.93\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"11:54:30\",\n" +
            "                    \"value\": \"365.21\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"12:34:49\",\n" +
            "                    \"value\": \"367.96\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"13:00:02\",\n" +
            "                    \"value\": \"366.12\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"13:24:25\",\n" +
            "                    \"value\": \"370.72\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"13:39:33\",\n" +
            "                    \"value\": \"370.01\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"13:49:38\",\n" +
            "                    \"value\": \"369.02\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"13:59:43\",\n" +
            "                    \"value\": \"371.5\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:04:46\",\n" +
            "                    \"value\": \"371.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:09:48\",\n" +
            "                    \"value\": \"371.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:14:51\",\n" +
            "                    \"value\": \"370.72\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:19:54\",\n" +
            "                    \"value\": \"369.59\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:24:56\",\n" +
            "                    \"value\": \"368.74\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:35:02\",\n" +
            "                    \"value\": \"373.27\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:41:58\",\n" +
            "                    \"value\": \"371.85\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:47:01\",\n" +
            "                    \"value\": \"372.49\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:52:03\",\n" +
            "                    \"value\": \"372.56\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:57:06\",\n" +
            "                    \"value\": \"374.12\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"15:02:08\",\n" +
            "                    \"value\": \"377.3\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"15:10:37\",\n" +
            "                    \"value\": \"373.2\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"15:15:39\",\n" +
            "                    \"value\": \"375.46\"\n" +
            "                }\n" +
            "            ]\n" +
            "}";
    /**
     * Uses the same 26 times as the voltage series. Current drops to 0.0 at 02:48:20 and 05:29:42,
     * the same two points where CHAT_POWER and CHAT_FREQUENCY are 0.0, while voltage stays near
     * 417 there; editing one of those zero points alone breaks that match across the curves. The
     * highest value is 38.31 at 00:06:59, and from 13:24:25 on the values stay between 18.24 and
     * 24.37.
     */
    public static final String CHAT_CURRENT="{\n" +
            "    \"error_msg\": \"0\",\n" +
            "    \"error_code\": \"0\",\n" +
            "    \"data\": [\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"00:01:57\",\n" +
            "                    \"value\": \"33.34\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"00:06:59\",\n" +
            "                    \"value\": \"38.31\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"02:48:20\",\n" +
            "                    \"value\": \"0.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"05:29:42\",\n" +
            "                    \"value\": \"0.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"08:22:52\",\n" +
            "                    \"value\": \"32.5\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"10:38:44\",\n" +
            "                    \"value\": \"31.22\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"11:54:30\",\n" +
            "                    \"value\": \"26.35\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"12:34:49\",\n" +
            "                    \"value\": \"26.48\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"13:00:02\",\n" +
            "                    \"value\": \"26.26\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"13:24:25\",\n" +
            "                    \"value\": \"22.92\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"13:39:33\",\n" +
            "                    \"value\": \"23.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"13:49:38\",\n" +
            "                    \"value\": \"23.02\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"13:59:43\",\n" +
            "                    \"value\": \"23.03\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:04:46\",\n" +
            "                    \"value\": \"23.02\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:09:48\",\n" +
            "                    \"value\": \"24.1\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:14:51\",\n" +
            "                    \"value\": \"23.4\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:19:54\",\n" +
            "                    \"value\": \"23.38\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:24:56\",\n" +
            "                    \"value\": \"23.95\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:35:02\",\n" +
            "                    \"value\": \"23.33\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:41:58\",\n" +
            "                    \"value\": \"24.22\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:47:01\",\n" +
            "                    \"value\": \"23.77\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:52:03\",\n" +
            "                    \"value\": \"24.35\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:57:06\",\n" +
            "                    \"value\": \"24.37\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"15:02:08\",\n" +
            "                    \"value\": \"18.24\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"15:10:37\",\n" +
            "                    \"value\": \"24.32\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"15:15:39\",\n" +
            "                    \"value\": \"22.43\"\n" +
            "                }\n" +
            "            ]\n" +
            "}";
    /**
     * Uses the same 26 times, with one-decimal values running from 0.0 up to 12.2 at 08:22:52.
     * Over the first two points power falls from 2.2 to 0.2 while current rises from 33.34 to
     * 38.31, so no fixed ratio links the two series and neither can be rebuilt from the other. The
     * late afternoon values sit between 4.1 and 6.7, with the 4.1 dip at 15:02:08 lining up with
     * the 18.24 dip in CHAT_CURRENT at the same time.
     */
    public static final String CHAT_POWER="{\n" +
            "    \"error_msg\": \"0\",\n" +
            "    \"error_code\": \"0\",\n" +
            "    \"data\": [\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"00:01:57\",\n" +
            "                    \"value\": \"2.2\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"00:06:59\",\n" +
            "                    \"value\": \"0.2\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"02:48:20\",\n" +
            "                    \"value\": \"0.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"05:29:42\",\n" +
            "                    \"value\": \"0.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"08:22:52\",\n" +
            "                    \"value\": \"12.2\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"10:38:44\",\n" +
            "                    \"value\": \"11.3\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"11:54:30\",\n" +
            "                    \"value\": \"8.3\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"12:34:49\",\n" +
            "                    \"value\": \"8.3\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"13:00:02\",\n" +
            "                    \"value\": \"8.1\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"13:24:25\",\n" +
            "                    \"value\": \"6.1\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"13:39:33\",\n" +
            "                    \"value\": \"6.1\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"13:49:38\",\n" +
            "                    \"value\": \"6.2\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"13:59:43\",\n" +
            "                    \"value\": \"6.2\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:04:46\",\n" +
            "                    \"value\": \"6.2\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:09:48\",\n" +
            "                    \"value\": \"6.6\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:14:51\",\n" +
            "                    \"value\": \"6.5\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:19:54\",\n" +
            "                    \"value\": \"6.4\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:24:56\",\n" +
            "                    \"value\": \"6.5\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:35:02\",\n" +
            "                    \"value\": \"6.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:41:58\",\n" +
            "                    \"value\": \"6.7\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:47:01\",\n" +
            "                    \"value\": \"6.6\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:52:03\",\n" +
            "                    \"value\": \"6.7\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:57:06\",\n" +
            "                    \"value\": \"6.6\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"15:02:08\",\n" +
            "                    \"value\": \"4.1\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"15:10:37\",\n" +
            "                    \"value\": \"6.7\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"15:15:39\",\n" +
            "                    \"value\": \"6.0\"\n" +
            "                }\n" +
            "            ]\n" +
            "}";
    /**
     * Each of the 26 points is "17.0", the same text as each point of CHAT_TARGET_PRESSURE, so
     * when both are drawn together their lines lie on top of each other. It writes pressure with
     * one decimal where GET_PRESSURE and REALTIME_DATA use two ("17.00"), so the values match only
     * when compared as numbers, not as strings.
     */
    public static final String CHAT_CURR_PRESSURE="{\n" +
            "    \"error_msg\": \"0\",\n" +
            "    \"error_code\": \"0\",\n" +
            "    \"data\": [\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"00:01:57\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"00:06:59\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"02:48:20\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"05:29:42\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"08:22:52\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"10:38:44\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"11:54:30\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"12:34:49\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"13:00:02\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"13:24:25\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"13:39:33\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"13:49:38\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"13:59:43\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:04:46\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:09:48\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:14:51\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:19:54\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:24:56\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:35:02\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:41:58\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:47:01\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:52:03\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:57:06\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"15:02:08\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"15:10:37\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"15:15:39\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                }\n" +
            "            ]\n" +
            "}";
    /**
     * Also 26 points of "17.0" on the shared device time axis. Once parsed, the value equals
     * setPress in GET_PRESSURE and SetPres in REALTIME_DATA (17.0 = 17.00), so a change to the set
     * pressure has to be made in all three strings for the screens to agree.
     */
    public static final String CHAT_TARGET_PRESSURE="{\n" +
            "    \"error_msg\": \"0\",\n" +
            "    \"error_code\": \"0\",\n" +
            "    \"data\": [\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"00:01:57\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"00:06:59\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"02:48:20\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"05:29:42\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"08:22:52\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"10:38:44\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"11:54:30\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"12:34:49\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"13:00:02\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"13:24:25\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"13:39:33\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"13:49:38\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"13:59:43\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:04:46\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:09:48\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:14:51\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:19:54\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:24:56\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:35:02\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:41:58\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:47:01\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:52:03\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"14:57:06\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"15:02:08\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"15:10:37\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
            "                    \"time\": \"15:15:39\",\n" +
            "                    \"value\": \"17.0\"\n" +
            "                }\n" +
            "            ]\n" +
            "}";
    /**
     * Eight points labelled "02" to "09" in ascending order with no "01", so the first entry is
     * "02": code that places a point by its list index instead of its label would shift every
     * point by one slot. Unlike the day flow series, the values go up and down, for example 608.78
     * then 422.7, so nothing may assume the last value is the largest. Summed they give 470.95 +
     * 608.78 + 422.7 + 326.22 + 388.24 + 220.54 + 114.86 + 197.57 = 2749.86.
     */
    public static final String CHAT_FLOW_MONTH="{\n" +
            "    \"error_msg\": \"0\",\n" +
            "    \"error_code\": \"0\",\n" +
            "    \"data\": [\n" +
            "                {\n" +
            "                    \"sn\": \"\",\n" +
            "                    \"time\": \"02\",\n" +
            "                    \"value\": \"470.95\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"\",\n" +
            "                    \"time\": \"03\",\n" +
            "                    \"value\": \"608.78\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"\",\n" +
            "                    \"time\": \"04\",\n" +
            "                    \"value\": \"422.7\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"\",\n" +
            "                    \"time\": \"05\",\n" +
            "                    \"value\": \"326.22\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"\",\n" +
            "                    \"time\": \"06\",\n" +
            "                    \"value\": \"388.24\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"\",\n" +
            "                    \"time\": \"07\",\n" +
            "                    \"value\": \"220.54\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"\",\n" +
            "                    \"time\": \"08\",\n" +
            "                    \"value\": \"114.86\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"\",\n" +
            "                    \"time\": \"09\",\n" +
            "                    \"value\": \"197.57\"\n" +
            "                }\n" +
            "            ]\n" +
            "}";
    /**
     * Seven points, "02" to "08", one fewer than CHAT_FLOW_MONTH, which also has "09"; zipping the
     * two lists by index would leave "09" unpaired, so join them on the time label. Values are
     * whole numbers written with one decimal, such as "14.0". They add up to 14 + 24 + 21 + 21 +
     * 24 + 24 + 14 = 142, the same figure as the "11" point of CHAT_TIME_YEAR, so editing one
     * without the other breaks that agreement.
     */
    public static final String CHAT_TIME_MONTH="{\n" +
            "    \"error_msg\": \"0\",\n" +
            "    \"data\": [\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"02\",\n" +
            "            \"value\": \"14.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"03\",\n" +
            "            \"value\": \"24.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"04\",\n" +
            "            \"value\": \"21.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"05\",\n" +
            "            \"value\": \"21.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"06\",\n" +
            "            \"value\": \"24.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"07\",\n" +
            "            \"value\": \"24.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"08\",\n" +
            "            \"value\": \"14.0\"\n" +
            "        }\n" +
            "    ],\n" +
            "    \"error_code\": \"0\"\n" +
            "}";
    /**
     * Ten points labelled "01" to "11" with "07" absent, while "02", "04" and "09" are present
     * with "0.0", so a missing label and a zero value are different cases. A chart with twelve
     * fixed slots must fill the absent labels itself, here "07" and "12". Values span 0.0 to
     * 10285.0, so an axis scaled to the largest point flattens the rest: 39.05 is under 0.4% of
     * 10285.0.
     */
    public static final String CHAT_FLOW_YEAR="{\n" +
            "    \"error_msg\": \"0\",\n" +
            "    \"error_code\": \"0\",\n" +
            "    \"data\": [\n" +
            "                {\n" +
            "                    \"sn\": \"\",\n" +
            "                    \"time\": \"01\",\n" +
            "                    \"value\": \"39.05\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"\",\n" +
            "                    \"time\": \"02\",\n" +
            "                    \"value\": \"0.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"\",\n" +
            "                    \"time\": \"03\",\n" +
            "                    \"value\": \"43.65\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"\",\n" +
            "                    \"time\": \"04\",\n" +
            "                    \"value\": \"0.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"\",\n" +
            "                    \"time\": \"05\",\n" +
            "                    \"value\": \"1881.49\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"\",\n" +
            "                    \"time\": \"06\",\n" +
            "                    \"value\": \"287.16\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"\",\n" +
            "                    \"time\": \"08\",\n" +
            "                    \"value\": \"232.03\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"\",\n" +
            "                    \"time\": \"09\",\n" +
            "                    \"value\": \"0.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"\",\n" +
            "                    \"time\": \"10\",\n" +
            "                    \"value\": \"10285.0\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"sn\": \"\",\n" +
            "                    \"time\": \"11\",\n" +
            "                    \"value\": \"2814.19\"\n" +
            "                }\n" +
            "            ]\n" +
            "}";
    /**
     * Carries the same ten labels as CHAT_FLOW_YEAR, also without "07", so the two year series
     * line up point for point both in list order and by label; keep both label lists in step when
     * editing. The zero points here are "01", "02", "04" and "09", one more than in the flow
     * series, where "01" is 39.05. The "11" value 142.0 equals the sum of CHAT_TIME_MONTH, and the
     * ten values total 413.
     */
    public static final String CHAT_TIME_YEAR="{\n" +
            "    \"error_msg\": \"0\",\n" +
            "    \"data\": [\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"01\",\n" +
            "            \"value\": \"0.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"02\",\n" +
            "            \"value\": \"0.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"03\",\n" +
            "            \"value\": \"1.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"04\",\n" +
            "            \"value\": \"0.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"05\",\n" +
            "            \"value\": \"31.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"06\",\n" +
            "            \"value\": \"9.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"08\",\n" +
            "            \"value\": \"19.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"09\",\n" +
            "            \"value\": \"0.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"10\",\n" +
            "            \"value\": \"211.0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"11\",\n" +
            "            \"value\": \"142.0\"\n" +
            "        }\n" +
            "    ],\n" +
            "    \"error_code\": \"0\"\n" +
            "}";

    /**
     * Small enveloped object with two quoted pressures, sysPress "0.00" and setPress "17.00", the
     * same texts as SysPres and SetPres in REALTIME_DATA. The key names differ from those in case
     * and spelling (sysPress against SysPres), so one field mapping cannot read both strings; each
     * needs its own names.
     */
    public static final String GET_PRESSURE="{\n" +
            "    \"error_msg\": \"0\",\n" +
            "    \"data\": {\n" +
            "        \"sysPress\": \"0.00\",\n" +
            "        \"setPress\": \"17.00\"\n" +
            "    },\n" +
            "    \"error_code\": \"0\"\n" +
            "}";

    /**
     * A bare numeric text, not a JSON object or envelope, so parsing it as an object fails, while
     * Double.parseDouble("22.00") gives 22.0. It is the same text as RunFrq and SetFrq in
     * REALTIME_DATA, while the last point of CHAT_FREQUENCY is "28.0", so code that shows both
     * reads two separate numbers.
     */
    public static final String RUN_FRQ= "22.00";
    /**
     * The only field that is not a String, and a boxed Integer rather than an int. Being boxed, it
     * is not a constant variable, so reading code takes it from this class at run time. Compare it
     * with equals or after unboxing, since == on Integer compares references. The value 1 equals
     * runStatus 1 in PLAN_LIST, and it matches the quoted "1" of InvStatus in REALTIME_DATA only
     * after that text is parsed.
     */
    public static final Integer DEVICE_STATUS = 1;

}
