/*
 * Keeps fixed JSON response texts as public static final constants: a status snapshot, a frequency
 * pair, a live reading set, three time series, plant counts, a plant list, plant details and a
 * module reading, plus one Integer status. Most texts put their payload in a data member beside
 * error_msg and error_code, both "0", but INDEX_PLANT_NUM has no such wrapper and PLAN_LIST has no
 * error_code. Several values repeat across constants, such as the 22 frequency, the plant
 * identifier, imei and moduleSn, so editing one text alone leaves them disagreeing. Nothing is
 * computed or changed at run time, so there is no call order to keep.
 */
package com.norverio.pump.model.mock;

/**
 * Only static members are declared, so callers read the texts through the class name with no
 * instance. Each String constant is built from literals joined with +, which makes it a
 * compile-time constant: javac folds the pieces into one string and copies that value into every
 * class that references it. A change here therefore reaches those classes only after they are
 * recompiled as well.
 */
public class VmMockData {


    /**
     * Status snapshot whose data values are all quoted strings, numbers included, so a reader that
     * binds them to numeric fields needs a parser that converts strings to numbers. Keys here use
     * capitals such as DOFlag and DIFlag, while REAL_TIME_DATA spells similar keys dOFlag and
     * dIFlag; common JSON parsers match keys case-sensitively, so each text has to be read with
     * its own spelling. The freq value of 22.00 matches setFrq and runFrq in PRE_SET_FRQ.
     */
    public static final String ERROR_DETAIL = "{\n" +
            "    \"error_msg\": \"0\",\n" +
            "    \"data\": {\n" +
            "        \"powerTime\": \"3202.00\",\n" +
            "        \"DOFlag\": \"4\",\n" +
            "        \"invStatus\": \"3\",\n" +
            "        \"freq\": \"22.00\",\n" +
            "        \"reserve\": \"0\",\n" +
            "        \"errorStatus\": \"0\",\n" +
            "        \"runTime\": \"3202.20\",\n" +
            "        \"curr\": \"6.66\",\n" +
            "        \"invTemp\": \"26.00\",\n" +
            "        \"DIFlag\": \"0\",\n" +
            "        \"PVVolt\": \"317.00\"\n" +
            "    },\n" +
            "    \"error_code\": \"0\"\n" +
            "}";
    /**
     * Frequency pair with setFrq and runFrq both "22.00", the same value REAL_TIME_DATA carries
     * under the capitalised keys SetFrq and RunFrq. Editing either value here should be matched in
     * REAL_TIME_DATA and ERROR_DETAIL if the texts are to agree.
     */
    public static final String PRE_SET_FRQ = "{\n" +
            "    \"error_msg\": \"0\",\n" +
            "    \"data\": {\n" +
            "        \"setFrq\": \"22.00\",\n" +
            "        \"runFrq\": \"22.00\"\n" +
            "    },\n" +
            "    \"error_code\": \"0\"\n" +
            "}";
    /**
     * Live reading set with fifteen data keys, all quoted strings: the two flags are plain digits,
     * update_date is a timestamp laid out as yyyy-MM-dd HH:mm:ss that needs that pattern when
     * parsed, and every other value has two decimals. Key case is mixed inside this one object
     * (RunTime, SetFrq and OutVolt beside loadSpeed, dOFlag and aI1Volt), so each key must be
     * copied exactly. dOFlag here is "4", the same as DOFlag in ERROR_DETAIL.
     */
    public static final String REAL_TIME_DATA = "{\n" +
            "    \"error_msg\": \"0\",\n" +
            "    \"data\": {\n" +
            "        \"RunTime\": \"2053.50\",\n" +
            "        \"aI1Volt\": \"0.00\",\n" +
            "        \"SetFrq\": \"22.00\",\n" +
            "        \"dOFlag\": \"4\",\n" +
            "        \"loadSpeed\": \"660.00\",\n" +
            "        \"outTorque\": \"16.90\",\n" +
            "        \"RunFrq\": \"22.00\",\n" +
            "        \"update_date\": \"2022-11-08 20:12:18\",\n" +
            "        \"PVVolt\": \"561.60\",\n" +
            "        \"OutVolt\": \"169.00\",\n" +
            "        \"OutPower\": \"11.58\",\n" +
            "        \"OutCurr\": \"67.50\",\n" +
            "        \"dIFlag\": \"0\",\n" +
            "        \"aI2Volt\": \"0.00\",\n" +
            "        \"radiatorTemp\": \"29.00\"\n" +
            "    },\n" +
            "    \"error_code\": \"0\"\n" +
            "}";

    /**
     * Boxed Integer rather than int, so unlike the String constants it is not a compile-time
     * constant and is not inlined into callers. Using == against another Integer holding 1 gives
     * true only when both come from autoboxing or Integer.valueOf, which reuse cached objects for
     * -128 to 127; equals or unboxing does not depend on that. deviceStatus inside BASE_INFO is
     * the string "1", so Integer.equals against that raw text returns false unless it is parsed to
     * a number first.
     */
    public static final Integer DEVICE_STATUS = 1;

    /**
     * Time series of 27 points, each an object with sn, time as HH:mm:ss and value as a
     * one-decimal string. Points rise in time from 00:01:12 to 16:01:36 at uneven gaps: after
     * 14:51:31 most gaps are about 5 minutes, but 15:26:56 to 15:36:18 is 9 min 22 s. Values range
     * from 526.3 at 05:30:04 to 556.1 at 02:48:10. Here error_code comes before data, an order
     * JSON readers ignore.
     */
    public static final String CHAT_DATA_V = "{\n" +
            "    \"error_msg\": \"0\",\n" +
            "    \"error_code\": \"0\",\n" +
            "    \"data\": [\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"00:01:12\",\n" +
            "            \"value\": \"534.4\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"00:06:15\",\n" +
            "            \"value\": \"528.6\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"02:48:10\",\n" +
            "            \"value\": \"556.1\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"05:30:04\",\n" +
            "            \"value\": \"526.3\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"08:11:58\",\n" +
            "            \"value\": \"543.8\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"10:51:54\",\n" +
            "            \"value\": \"550.5\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"12:19:43\",\n" +
            "            \"value\": \"553.6\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"13:05:15\",\n" +
            "            \"value\": \"551.3\"\n" +
            "        },\n" +


            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"13:40:40\",\n" +
            "            \"value\": \"547.0\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"14:00:55\",\n" +
            "            \"value\": \"551.2\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"14:21:10\",\n" +
            "            \"value\": \"550.8\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"14:31:17\",\n" +
            "            \"value\": \"552.2\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"14:41:24\",\n" +
            "            \"value\": \"546.8\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"14:51:31\",\n" +
            "            \"value\": \"549.1\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"14:56:34\",\n" +
            "            \"value\": \"549.6\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"15:01:38\",\n" +
            "            \"value\": \"548.5\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"15:06:42\",\n" +
            "            \"value\": \"548.3\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"15:11:45\",\n" +
            "            \"value\": \"547.3\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"15:16:49\",\n" +
            "            \"value\": \"547.7\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"15:21:52\",\n" +
            "            \"value\": \"546.9\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"15:26:56\",\n" +
            "            \"value\": \"547.2\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"15:36:18\",\n" +
            "            \"value\": \"546.9\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"15:41:22\",\n" +
            "            \"value\": \"548.3\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"15:46:25\",\n" +
            "            \"value\": \"546.0\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"15:51:29\",\n" +
            "            \"value\": \"542.8\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"15:56:32\",\n" +
            "            \"value\": \"544.3\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"16:01:36\",\n" +
            "            \"value\": \"542.3\"\n" +
            "        }\n" +
            "    ]\n" +
            "}";

    /**
     * Second series on the same 27 times in the same order as CHAT_DATA_V, so entry i in each list
     * carries the same time; adding or removing a point in one list breaks that pairing unless the
     * others change alike. Values run from 66.6 at 10:51:54 to 68.4 at 00:01:12. Each entry string
     * ends in a brace and comma except the last, because JSON allows no trailing comma; a point
     * appended at the end needs a comma added to the entry before it.
     */
    public static final String CHAT_DATA_A = "{\n" +
            "    \"error_msg\": \"0\",\n" +
            "    \"error_code\": \"0\",\n" +
            "    \"data\": [\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"00:01:12\",\n" +
            "            \"value\": \"68.4\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"00:06:15\",\n" +
            "            \"value\": \"67.8\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"02:48:10\",\n" +
            "            \"value\": \"68.1\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"05:30:04\",\n" +
            "            \"value\": \"68.0\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"08:11:58\",\n" +
            "            \"value\": \"68.0\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"10:51:54\",\n" +
            "            \"value\": \"66.6\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"12:19:43\",\n" +
            "            \"value\": \"67.4\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"13:05:15\",\n" +
            "            \"value\": \"67.6\"\n" +
            "        },\n" +


            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"13:40:40\",\n" +
            "            \"value\": \"68.0\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"14:00:55\",\n" +
            "            \"value\": \"67.6\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"14:21:10\",\n" +
            "            \"value\": \"67.4\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"14:31:17\",\n" +
            "            \"value\": \"67.6\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"14:41:24\",\n" +
            "            \"value\": \"68.0\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"14:51:31\",\n" +
            "            \"value\": \"67.4\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"14:56:34\",\n" +
            "            \"value\": \"67.6\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"15:01:38\",\n" +
            "            \"value\": \"67.2\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"15:06:42\",\n" +
            "            \"value\": \"67.1\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"15:11:45\",\n" +
            "            \"value\": \"67.2\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"15:16:49\",\n" +
            "            \"value\": \"67.8\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"15:21:52\",\n" +
            "            \"value\": \"67.9\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"15:26:56\",\n" +
            "            \"value\": \"67.5\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"15:36:18\",\n" +
            "            \"value\": \"67.6\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"15:41:22\",\n" +
            "            \"value\": \"67.4\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"15:46:25\",\n" +
            "            \"value\": \"67.6\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"15:51:29\",\n" +
            "            \"value\": \"67.5\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"15:56:32\",\n" +
            "            \"value\": \"67.6\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"16:01:36\",\n" +
            "            \"value\": \"67.9\"\n" +
            "        }\n" +
            "    ]\n" +
            "}";

    /**
     * Third series on the same 27 times, where 26 points are 22.0 and one, at 10:51:54, is 21.0;
     * that 22.0 level matches the 22.00 frequency in PRE_SET_FRQ, ERROR_DETAIL and REAL_TIME_DATA.
     * The same time, 10:51:54, holds the lowest CHAT_DATA_A value, 66.6. Blank source lines
     * between the concatenated pieces lie outside the literals and add nothing to the text.
     */
    public static final String CHAT_DATA_HZ = "{\n" +
            "    \"error_msg\": \"0\",\n" +
            "    \"error_code\": \"0\",\n" +
            "    \"data\": [\n" +
            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"00:01:12\",\n" +
            "            \"value\": \"22.0\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"00:06:15\",\n" +
            "            \"value\": \"22.0\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"02:48:10\",\n" +
            "            \"value\": \"22.0\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"05:30:04\",\n" +
            "            \"value\": \"22.0\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"08:11:58\",\n" +
            "            \"value\": \"22.0\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"10:51:54\",\n" +
            "            \"value\": \"21.0\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"12:19:43\",\n" +
            "            \"value\": \"22.0\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"13:05:15\",\n" +
            "            \"value\": \"22.0\"\n" +
            "        },\n" +


            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"13:40:40\",\n" +
            "            \"value\": \"22.0\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"14:00:55\",\n" +
            "            \"value\": \"22.0\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"14:21:10\",\n" +
            "            \"value\": \"22.0\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"14:31:17\",\n" +
            "            \"value\": \"22.0\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"14:41:24\",\n" +
            "            \"value\": \"22.0\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"14:51:31\",\n" +
            "            \"value\": \"22.0\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"14:56:34\",\n" +
            "            \"value\": \"22.0\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"15:01:38\",\n" +
            "            \"value\": \"22.0\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"15:06:42\",\n" +
            "            \"value\": \"22.0\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"15:11:45\",\n" +
            "            \"value\": \"22.0\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"15:16:49\",\n" +
            "            \"value\": \"22.0\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"15:21:52\",\n" +
            "            \"value\": \"22.0\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"15:26:56\",\n" +
            "            \"value\": \"22.0\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"15:36:18\",\n" +
            "            \"value\": \"22.0\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"15:41:22\",\n" +
            "            \"value\": \"22.0\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"15:46:25\",\n" +
            "            \"value\": \"22.0\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"15:51:29\",\n" +
            "            \"value\": \"22.0\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"15:56:32\",\n" +
            "            \"value\": \"22.0\"\n" +
            "        },\n" +

            "        {\n" +
            "            \"sn\": \"\",\n" +
            "            \"time\": \"16:01:36\",\n" +
            "            \"value\": \"22.0\"\n" +
            "        }\n" +
            "    ]\n" +
            "}";


    /**
     * Plant and device counts as bare JSON with no error_msg, error_code or data member and with
     * unquoted integers, unlike the other texts, so it cannot be read through the same
     * data-unwrapping path. The four status counts add up to totalDeviceNum: 0 alarm + 0 offline +
     * 1 normal + 0 stop = 1, so changing one count without the total breaks that sum.
     */
    public static final String INDEX_PLANT_NUM = "{\n" +
            "    \"alarmNum\": 0,\n" +
            "    \"offlineNum\": 0,\n" +
            "    \"normalNum\": 1,\n" +
            "    \"stopNum\": 0,\n" +
            "    \"totalDeviceNum\": 1,\n" +
            "    \"totalPlantNum\": 1,\n" +
            "    \"totalSystemPower\": 0\n" +
            "}";


    /**
     * Plant list with error_msg and a data array but no error_code key. Its one entry mixes
     * unquoted integers (enableDelete, enableEdit, isShared, runStatus, totalElec, totalFlow) with
     * quoted strings, and nests an eventRecord object whose five fields are all strings. plantUid,
     * imei, moduleSn, plantName and createDate hold the same values as in BASE_INFO, so the list
     * entry and the detail text describe one plant only while these stay in step.
     */
    public static final String PLAN_LIST = "{\n" +
            "    \"error_msg\": \"0\",\n" +
            "    \"data\": [\n" +
            "        {\n" +
            "            \"createDate\": \"2022-07-06 14:03:23\",\n" +
            "            \"deviceType\": \"\",\n" +
            "            \"enableDelete\": 1,\n" +
            "            \"enableEdit\": 1,\n" +
            "            \"eventRecord\": {\n" +
            "                \"errorIndex\": \"\",\n" +
            "                \"errorIndexDes\": \"\",\n" +
            "                \"errorTime\": \"\",\n" +
            "                \"errorType\": \"\",\n" +
            "                \"errorTypeDes\": \"\"\n" +
            "            },\n" +
            "            \"imei\": \"868739059451850\",\n" +
            "            \"isShared\": 0,\n" +
            "            \"moduleSn\": \"328002135000067\",\n" +
            "            \"plantName\": \"Demo\",\n" +
            "            \"plantUid\": \"47286C68-991F-4A09-A5CA-48483DE75513\",\n" +
            "            \"runStatus\": 4,\n" +
            "            \"totalElec\": 0,\n" +
            "            \"totalFlow\": 0\n" +
            "        }\n" +
            "    ]\n" +
            "}";


    /**
     * Plant detail with location fields, coordinates as unquoted decimals and one device in
     * deviceList. Some values are non-ASCII text written straight into the literals, so the file
     * must be compiled with its own encoding, for example javac -encoding UTF-8, or those
     * characters change. In the device, deletedTime is JSON null and deviceStatus and slaveAddr
     * are strings while the rated fields are numbers; ratedPowerHp 122.37 equals ratedPowerKw
     * 90.00 divided by 0.7355 kW per metric horsepower (90 / 0.7355 ≈ 122.37), so the two should
     * change together.
     */
    public static final String BASE_INFO = "{\n" +
            "    \"error_msg\": \"0\",\n" +
            "    \"data\": {\n" +
            "        \"address\": \"郊区\",\n" +
            "        \"city\": \"铜陵市\",\n" +
            "        \"cityCode\": \"3407\",\n" +
            "        \"country\": \"中国\",\n" +
            "        \"countryCode\": \"CN\",\n" +
            "        \"county\": \"郊区\",\n" +
            "        \"countyCode\": \"340711\",\n" +
            "        \"createDate\": \"2022-07-06 14:03:23\",\n" +
            "        \"deviceList\": [\n" +
            "            {\n" +
            "                \"deletedTime\": null,\n" +
            "                \"deviceNo\": 1,\n" +
            "                \"deviceSn\": \"U110100034KD04695J2064\",\n" +
            "                \"deviceStatus\": \"1\",\n" +
            "                \"deviceType\": \"VM1000B\",\n" +
            "                \"isMain\": 0,\n" +
            "                \"plantUid\": \"47286C68-991F-4A09-A5CA-48483DE75513\",\n" +
            "                \"powerUnit\": 1,\n" +
            "                \"pumpBrand\": \"\",\n" +
            "                \"ratedCurrent\": 0,\n" +
            "                \"ratedFlow\": 0,\n" +
            "                \"ratedLift\": 0,\n" +
            "                \"ratedPower\": 0,\n" +
            "                \"ratedPowerHp\": 122.37,\n" +
            "                \"ratedPowerKw\": 90.00,\n" +
            "                \"ratedVoltage\": 380.00,\n" +
            "                \"slaveAddr\": \"1\"\n" +
            "            }\n" +
            "        ],\n" +
            "        \"deviceType\": \"通用变频器\",\n" +
            "        \"deviceTypeOrigin\": \"\",\n" +
            "        \"enableEdit\": 1,\n" +
            "        \"imei\": \"868739059451850\",\n" +
            "        \"latitude\": 30.899776,\n" +
            "        \"longitude\": 117.627562,\n" +
            "        \"moduleSn\": \"328002135000067\",\n" +
            "        \"plantName\": \"Demo\",\n" +
            "        \"province\": \"安徽省\",\n" +
            "        \"provinceCode\": \"34\"\n" +
            "    },\n" +
            "    \"error_code\": \"0\"\n" +
            "}";


    /**
     * Single-line form of the same wrapper, with moudleStatus "1" and signal "26" both as strings.
     * A reader has to use the key moudleStatus exactly as written here to find the status.
     */
    public static final String MODULE_STATUS_AND_SIGNAL = "{\"error_msg\":\"0\",\"data\":{\"moudleStatus\":\"1\",\"signal\":\"26\"},\"error_code\":\"0\"}";

}
