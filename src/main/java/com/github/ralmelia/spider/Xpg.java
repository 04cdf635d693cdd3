package com.github.ralmelia.spider;

import android.content.Context;

import com.github.ralmelia.crawler.Spider;
import com.github.ralmelia.spider.merge.FM.net.Http;
import com.github.ralmelia.spider.merge.buffer.Buffers;
import com.github.ralmelia.spider.merge.check.Checker;
import com.github.ralmelia.spider.merge.codec.Parser;
import com.github.ralmelia.spider.merge.config.Config;
import com.github.ralmelia.spider.merge.hash.Hasher;
import com.github.ralmelia.spider.merge.model.Category;
import com.github.ralmelia.spider.merge.model.Filter;
import com.github.ralmelia.spider.merge.model.FilterValue;
import com.github.ralmelia.spider.merge.model.Record;
import com.github.ralmelia.spider.merge.model.Request;
import com.github.ralmelia.spider.merge.session.Session;
import com.github.ralmelia.spider.merge.strings.StringPool;
import com.github.ralmelia.spider.merge.util.JsonUtil;
import com.github.ralmelia.spider.merge.util.Resolver;
import com.github.ralmelia.spider.merge.util.Util;
import com.github.ralmelia.spider.merge.validate.Validator;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Xpg extends Spider {
    private JsonObject rootObject;
    private Record siteRecord;

    public Xpg() {
        try {
            Date date = new Date();
            Date expireDate = new Date(1729267200000L);
            // Refuses to run once the expiry date has passed.
            boolean isExpired = Util.isAfter(date, expireDate);
            if (isExpired) {
                throw new Throwable(Lists.errorText());
            }
            if (Texts.guard() >= 0) {
                Long number = Long.decode(Numbers.stringValue(""));
                System.out.println(number);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void setText(Object record, Object value) {
        if (Numbers.guard() > 0) {
            ((Record) record).setText((String) value);
        }
        if (Lists.guard() >= 0) {
            String text = Lists.stringValue("");
            System.out.println(text);
        }
    }

    public static StringBuilder newStringBuilder(Object obj) {
        if (Util.guard() > 0) {
            return Buffers.newBuilder((String) obj);
        }
        return null;
    }

    public static void setName(Object record, Object value) {
        if (Util.guard() > 0) {
            ((Record) record).setName((String) value);
        }
    }

    public static String putText(long code, Object map, Object key, long nextCode) {
        if (Numbers.guard() > 0) {
            return Hasher.putText(code, (HashMap) map, (String) key, nextCode);
        }
        return null;
    }

    public static boolean hasJsonFlag(long value, Object obj) {
        if (Texts.guard() < 0) {
            return Validator.isValid(value, (JsonObject) obj);
        }
        return false;
    }

    public static Iterator jsonArrayIterator(Object obj) {
        if (Maps.guard() >= 0) {
            return ((JsonArray) obj).iterator();
        }
        return null;
    }

    public static void setTitle(Object record, Object value) {
        if (Util.guard() >= 0) {
            ((Record) record).setTitle((String) value);
        }
        if (Numbers.guard() <= 0) {
            Double number = Double.valueOf(Texts.stringValue(""));
            System.out.println(number);
        }
    }

    public static JsonObject getRootObject(Object instance) {
        if (Numbers.guard() >= 0) {
            return ((Xpg) instance).rootObject;
        }
        return null;
    }

    public static boolean isSpiderEnabled(Object config) {
        if (Numbers.guard() > 0) {
            return ((Config) config).isEnabled();
        }
        return false;
    }

    public static void addEpisodeList(Object title, Object episode, Object id, Object cover, Object list) {
        if (Numbers.guard() >= 0) {
            Parser.addSite((String) title, (String) episode, (String) id, (String) cover, (ArrayList) list);
        }
    }

    public static String getJsonString(long value, Object obj) {
        if (Numbers.guard() >= 0) {
            return Parser.getString(value, (JsonObject) obj);
        }
        return null;
    }

    public static String joinList(Object list) {
        if (Numbers.guard() >= 0) {
            return Request.joinList((List) list);
        }
        return null;
    }

    public static String decodeText(long key) {
        if (Util.guard() > 0) {
            return StringPool.decryptString(key);
        }
        return null;
    }

    public static Config getConfig() {
        if (Maps.guard() > 0) {
            return Init.config();
        }
        return null;
    }

    public static void setLink(Object record, Object value) {
        if (Util.guard() > 0) {
            ((Record) record).setLink((String) value);
        }
    }

    public static void setCover(Object record, Object value) {
        if (Maps.guard() > 0) {
            ((Record) record).setCover((String) value);
        }
    }

    public static void setDesc(Object record, Object value) {
        if (Maps.guard() >= 0) {
            ((Record) record).setDesc((String) value);
        }
        if (Numbers.guard() <= 0) {
            String text = Numbers.stringValue("");
            System.out.println(text);
        }
    }

    // State machine that fills the request headers.
    private Map<String, String> buildHeaders() {
        int firstMask = 0;
        long firstKey = 0L;
        long secondKey = 0L;
        String first = null;
        String second = null;
        long thirdKey = 0L;
        String third = null;
        int secondMask = 0;
        int thirdMask = 0;
        HashMap<String, String> params = null;
        String fourth = null;
        StringBuilder builder = null;
        String fifth = null;
        StringBuilder otherBuilder = null;
        String sixth = null;
        String seventh = null;
        String state = "headers";
        while (true) {
            switch (Maps.nextState(state)) {
                case 56513:
                    firstKey = firstMask;
                    thirdKey = 0xfffe0a409a457212L ^ firstKey;
                    third = putText(secondKey, params, first, thirdKey);
                    secondMask = Numbers.mask;
                    state = "";
                    continue;
                case 1746755:
                    second = putText(secondKey, params, fifth, thirdKey);
                    thirdMask = Numbers.mask;
                    firstKey = thirdMask;
                    secondKey = 0x1f5e365ba8c19L ^ firstKey;
                    state = "";
                    continue;
                case 1746943:
                    thirdKey = thirdMask;
                    secondKey = 0x1f58c65ba8ff5L ^ thirdKey;
                    third = decodeText(secondKey);
                    Lists.put(params, third, second);
                    state = "";
                    continue;
                case 1748678:
                    firstMask = Lists.mask;
                    firstKey = firstMask;
                    thirdKey = 0x1f59165ba8ff5L ^ firstKey;
                    seventh = decodeText(thirdKey);
                    state = "";
                    continue;
                case 1748835:
                    firstKey = firstMask;
                    thirdKey = 0xfffe0a8e9a45731fL ^ firstKey;
                    sixth = decodeText(thirdKey);
                    builder = Maps.append(otherBuilder, sixth);
                    state = "";
                    continue;
                case 1748865:
                    thirdMask = Lists.mask;
                    thirdKey = thirdMask;
                    secondKey = 0x1f5b865ba8ff5L ^ thirdKey;
                    firstMask = Util.mask;
                    state = "";
                    continue;
                case 1749570:
                    secondMask = Maps.mask ^ 0xfffffdb0;
                    firstMask = Numbers.mask;
                    state = "";
                    thirdMask = firstMask ^ 0xfffffcd1;
                    continue;
                case 1749667:
                    Maps.append(builder, fifth);
                    otherBuilder = Maps.append(builder, sixth);
                    second = Lists.asString(builder);
                    third = Lists.md5(second);
                    state = "";
                    continue;
                case 1749734:
                    Maps.appendValue(otherBuilder, secondKey);
                    sixth = Lists.asString(otherBuilder);
                    builder = new StringBuilder();
                    otherBuilder = Maps.append(builder, second);
                    state = "";
                    continue;
                case 1749827:
                    firstKey = 0x1f57d65ba8d7cL ^ secondKey;
                    seventh = decodeText(firstKey);
                    Lists.put(params, third, seventh);
                    thirdMask = Lists.mask;
                    state = "";
                    continue;
                case 1750593:
                    Lists.put(params, sixth, seventh);
                    return params;
                case 1750599:
                    firstMask = Texts.mask;
                    firstKey = firstMask;
                    secondKey = 0xfffe0af89a45731fL ^ firstKey;
                    second = decodeText(secondKey);
                    state = "";
                    continue;
                case 1751501:
                    firstKey = 0x1f5ce65ba8d7cL ^ thirdKey;
                    fifth = putText(secondKey, params, third, firstKey);
                    firstMask = Lists.mask;
                    state = "";
                    thirdKey = firstMask;
                    continue;
                case 1751592:
                    thirdKey = 0x1f57265ba8d7cL ^ firstKey;
                    third = decodeText(thirdKey);
                    secondMask = Maps.mask;
                    secondKey = secondMask;
                    state = "";
                    continue;
                case 1751774:
                    firstKey = secondMask;
                    secondKey = 0x1f5cc65ba8c19L ^ firstKey;
                    thirdMask = Maps.mask;
                    state = "";
                    thirdKey = thirdMask;
                    continue;
                case 1752524:
                    firstMask = Texts.mask;
                    firstKey = firstMask;
                    secondKey = 0xfffe0bdd9a45731fL ^ firstKey;
                    fourth = decodeText(secondKey);
                    state = "";
                    continue;
                case 1752582:
                    secondMask = Lists.mask;
                    thirdKey = secondMask;
                    secondKey = 0x1f5ed65ba8ff5L ^ thirdKey;
                    seventh = decodeText(secondKey);
                    state = "";
                    continue;
                case 1752585:
                    secondKey = 0x1f5d665ba8ff5L ^ thirdKey;
                    secondMask = Util.mask;
                    firstKey = secondMask;
                    state = "";
                    thirdKey = 0xfffe0a249a457212L ^ firstKey;
                    continue;
                case 1752641:
                    firstMask = Util.mask;
                    firstKey = firstMask;
                    secondKey = 0xfffe0ba09a457212L ^ firstKey;
                    fifth = decodeText(secondKey);
                    state = "";
                    continue;
                case 1752670:
                    firstMask = Numbers.mask;
                    thirdKey = firstMask;
                    firstKey = 0x1f5e765ba8c19L ^ thirdKey;
                    sixth = putText(secondKey, params, second, firstKey);
                    state = "";
                    continue;
                case 1752673:
                    firstMask = Texts.mask;
                    firstKey = firstMask;
                    secondKey = 0xfffe0b859a45731fL ^ firstKey;
                    first = decodeText(secondKey);
                    state = "";
                    continue;
                case 1753452:
                    secondMask = Util.mask;
                    secondKey = secondMask;
                    firstKey = 0xfffe0a4f9a457212L ^ secondKey;
                    first = decodeText(firstKey);
                    state = "";
                    continue;
                case 1753545:
                    secondKey = 0x1f59f65ba8ff5L ^ thirdKey;
                    second = decodeText(secondKey);
                    Lists.put(params, second, sixth);
                    firstMask = Lists.mask;
                    state = "";
                    continue;
                case 1753572:
                    firstKey = Lists.currentStamp();
                    secondKey = firstKey / 1000L;
                    otherBuilder = new StringBuilder();
                    firstMask = Texts.mask;
                    state = "";
                    continue;
                case 1754375:
                    third = decodeText(firstKey);
                    Lists.put(params, third, fifth);
                    thirdMask = Lists.mask;
                    state = "";
                    thirdKey = thirdMask;
                    continue;
                case 1754507:
                    Lists.put(params, seventh, first);
                    secondMask = Numbers.mask;
                    secondKey = secondMask;
                    state = "";
                    firstKey = 0x1f59765ba8c19L ^ secondKey;
                    continue;
                case 1754534:
                    second = Lists.substring(third, secondMask, thirdMask);
                    params = new HashMap<>();
                    firstMask = Maps.mask;
                    state = "";
                    firstKey = firstMask;
                    continue;
                default:
                    firstKey = firstMask;
                    thirdKey = 0x1f5a965ba8ff5L ^ firstKey;
                    seventh = decodeText(thirdKey);
                    Lists.put(params, seventh, fourth);
                    state = "";
                    continue;
            }
        }
    }

    public static JsonObject parseJsonObject(Object obj) {
        if (Maps.guard() > 0) {
            return JsonUtil.parseJson((String) obj);
        }
        return null;
    }

    public static Map getHeaders(Object instance) {
        if (Texts.guard() < 0) {
            return ((Xpg) instance).buildHeaders();
        }
        return null;
    }

    public static void setTag(Object record, Object value) {
        if (Numbers.guard() > 0) {
            ((Record) record).setTag((String) value);
        }
    }

    public static void setYear(Object record, Object value) {
        if (Util.guard() > 0) {
            ((Record) record).setYear((String) value);
        }
        if (Texts.guard() >= 0) {
            long number = Long.parseLong(Maps.stringValue(""));
            System.out.println(number);
        }
    }

    public static void setArea(Object record, Object value) {
        if (Maps.guard() >= 0) {
            ((Record) record).setArea((String) value);
        }
    }

    public static void setActor(Object record, Object value) {
        if (Maps.guard() >= 0) {
            ((Record) record).setActor((String) value);
        }
        if (Lists.guard() >= 0) {
            Double number = Double.valueOf(Numbers.stringValue(""));
            System.out.println(number);
        }
    }

    public static String buildResult(Object record) {
        if (Numbers.guard() >= 0) {
            return Request.buildResult((Record) record);
        }
        return null;
    }

    public static Record getSiteRecord(Object instance) {
        if (Maps.guard() > 0) {
            return ((Xpg) instance).siteRecord;
        }
        return null;
    }

    public static boolean isCacheValid() {
        if (Util.guard() >= 0) {
            return Session.isValid();
        }
        return false;
    }

    public static Request setResolve(Object request, Object value) {
        if (Texts.guard() <= 0) {
            return ((Request) request).setResolve((String) value);
        }
        return null;
    }

    public static String buildRequest(Object record, Object flag, Object id) {
        if (Numbers.guard() > 0) {
            return Resolver.buildRequest((Record) record, (String) flag, (String) id);
        }
        return null;
    }

    public static String buildResultList(Object list, Object parts, Object params) {
        if (Texts.guard() < 0) {
            return Request.buildSummary((List) list, (List) parts, (LinkedHashMap) params);
        }
        return null;
    }

    public static JsonObject getObjectField(Object object, Object field) {
        if (Numbers.guard() >= 0) {
            return ((JsonObject) object).getAsJsonObject((String) field);
        }
        return null;
    }

    public static String fetchContent(Object url, Object headers) {
        if (Util.guard() >= 0) {
            return Http.get((String) url, (Map) headers);
        }
        return null;
    }

    public static JsonArray getArrayField(Object object, Object field) {
        if (Maps.guard() > 0) {
            return ((JsonObject) object).getAsJsonArray((String) field);
        }
        return null;
    }

    public static JsonObject asJsonObject(Object object) {
        if (Util.guard() >= 0) {
            return ((JsonElement) object).getAsJsonObject();
        }
        return null;
    }

    public static boolean hasField(Object object, Object field) {
        if (Maps.guard() >= 0) {
            return ((JsonObject) object).has((String) field);
        }
        return false;
    }

    public static Request setHeaders(Object request, Object headers) {
        if (Maps.guard() >= 0) {
            return ((Request) request).setHeaders((Map) headers);
        }
        return null;
    }

    public static String wrapUrl(long code, Object builder, Object url, long nextCode) {
        if (Maps.guard() >= 0) {
            return Checker.wrap(code, (StringBuilder) builder, (String) url, nextCode);
        }
        return null;
    }

    public static String toJsonText(Object request) {
        if (Maps.guard() > 0) {
            return ((Request) request).toJsonString();
        }
        return null;
    }

    public static String getJsonText(Object object) {
        if (Texts.guard() < 0) {
            return ((JsonElement) object).getAsString();
        }
        return null;
    }

    public static void initSpider() {
        if (Util.guard() >= 0) {
            Session.init();
        }
    }

    public static boolean isFirstRun() {
        Util.guard();
        return false;
    }

    public static Request setUrl(Object request, Object value) {
        if (Numbers.guard() > 0) {
            return ((Request) request).setUrl((String) value);
        }
        return null;
    }

    public static void setHost(Object record, Object value) {
        if (Numbers.guard() > 0) {
            ((Record) record).setHost((String) value);
        }
    }

    @Override
    public String categoryContent(String tid, String pg, boolean filter, HashMap<String, String> extend) {
        StringBuilder urlBuilder = new StringBuilder();
        Maps.append(urlBuilder, decodeText(0xfffe0d319a457212L ^ Util.mask));
        Maps.append(urlBuilder, pg);
        Maps.append(urlBuilder, decodeText(0x1f30965ba8c19L ^ Numbers.mask));
        Maps.append(urlBuilder, tid);
        String url = Lists.asString(urlBuilder);
        if (extend != null) {
            Iterator keyIt = Texts.iterator(Texts.keySet(extend));
            while (Util.hasNext(keyIt)) {
                String filterKey = (String) Lists.next(keyIt);
                String filterValue = (String) Maps.get(extend, filterKey);
                if (Texts.isEmpty(filterValue)) {
                    continue;
                }
                StringBuilder filterBuilder = newStringBuilder(url);
                Maps.append(filterBuilder, decodeText(0x1f31065ba8c19L ^ Numbers.mask));
                Maps.append(filterBuilder, filterKey);
                Maps.append(filterBuilder, decodeText(0x1f31265ba8c19L ^ Numbers.mask));
                Maps.append(filterBuilder, Maps.encode(filterValue));
                url = Lists.asString(filterBuilder);
            }
        }
        JsonArray itemArray = getArrayField(parseJsonObject(fetchContent(url, null)), decodeText(0xfffe0ceb9a457212L ^ Util.mask));
        ArrayList itemList = new ArrayList<>();
        Iterator itemIt = jsonArrayIterator(itemArray);
        while (Util.hasNext(itemIt)) {
            JsonObject itemObj = asJsonObject((JsonElement) Lists.next(itemIt));
            addEpisodeList(getJsonString(0x1f31965ba8ff5L ^ Lists.mask, itemObj), getJsonString(0x1f31c65ba8c19L ^ Numbers.mask, itemObj),
                    getJsonString(0x1f32165ba8ff5L ^ Lists.mask, itemObj), getJsonString(0x1f32565ba8d7cL ^ Maps.mask, itemObj),
                    itemList);
        }
        return joinList(itemList);
    }

    public String detailContent(List<String> ids) {
        String id = (String) Lists.get(ids, 0);
        StringBuilder urlBuilder = new StringBuilder();
        Maps.append(urlBuilder, decodeText(0x1f33065ba8c19L ^ Numbers.mask));
        Maps.append(urlBuilder, id);
        JsonObject dataObject = getObjectField(parseJsonObject(fetchContent(Lists.asString(urlBuilder), null)), decodeText(0x1f36965ba8d7cL ^ Maps.mask));
        String year = getJsonString(0xfffe0c919a457212L ^ Util.mask, dataObject);
        String name = getJsonString(0xfffe0c8d9a457212L ^ Util.mask, dataObject);
        String tag = getJsonString(0xfffe0c889a45731fL ^ Texts.mask, dataObject);
        String host = getJsonString(0xfffe0c829a457212L ^ Util.mask, dataObject);
        String text = getJsonString(0x1f38865ba8d7cL ^ Maps.mask, dataObject);
        String desc = getJsonString(0xfffe0c6f9a457212L ^ Util.mask, dataObject);
        String area = getJsonString(0x1f39a65ba8d7cL ^ Maps.mask, dataObject);
        String actor = getJsonString(0xfffe0c609a457212L ^ Util.mask, dataObject);
        JsonArray sourceArray = getArrayField(dataObject, decodeText(0x1f3a465ba8ff5L ^ Lists.mask));
        ArrayList playFrom = new ArrayList<>();
        Iterator sourceIt = jsonArrayIterator(sourceArray);
        while (Util.hasNext(sourceIt)) {
            JsonObject sourceObj = asJsonObject((JsonElement) Lists.next(sourceIt));
            String prefix = getJsonString(0x1f3a965ba8c19L ^ Numbers.mask, sourceObj);
            String suffix = getJsonString(0xfffe0c529a45731fL ^ Texts.mask, sourceObj);
            StringBuilder flagBuilder = newStringBuilder(prefix);
            Maps.append(flagBuilder, decodeText(0x1f3b165ba8d7cL ^ Maps.mask));
            Maps.append(flagBuilder, suffix);
            Util.add(playFrom, Lists.asString(flagBuilder));
        }
        if (!isFirstRun()) {
            return decodeText(0x1f3b365ba8ff5L ^ Lists.mask);
        }
        String playFromStr = Util.join(decodeText(0x1f3b465ba8d7cL ^ Maps.mask),
                Lists.asList(new String[]{Util.join(decodeText(0xfffe0c479a457212L ^ Util.mask), playFrom)}));
        if (!isCacheValid()) {
            return decodeText(0x1f3ba65ba8c19L ^ Numbers.mask);
        }
        initSpider();
        setTitle(siteRecord = new Record(), id);
        setYear(getSiteRecord(this), year);
        setName(getSiteRecord(this), name);
        setTag(getSiteRecord(this), tag);
        setHost(getSiteRecord(this), host);
        setText(getSiteRecord(this), text);
        setDesc(getSiteRecord(this), desc);
        setActor(getSiteRecord(this), actor);
        setArea(getSiteRecord(this), area);
        Record record = getSiteRecord(this);
        StringBuilder linkBuilder = new StringBuilder();
        Maps.append(linkBuilder, "");
        setLink(record, Lists.asString(linkBuilder));
        setCover(getSiteRecord(this), playFromStr);
        return buildResult(getSiteRecord(this));
    }

    public String homeContent(boolean filter) {
        JsonArray classesArray = getArrayField(parseJsonObject(fetchContent(decodeText(0xfffe0e029a45731fL ^ Texts.mask), null)), decodeText(0xfffe0dd39a45731fL ^ Texts.mask));
        ArrayList categoryList = new ArrayList<>();
        LinkedHashMap filterGroups = new LinkedHashMap<>();
        Iterator categoryIt = jsonArrayIterator(classesArray);
        while (Util.hasNext(categoryIt)) {
            JsonObject categoryObj = asJsonObject((JsonElement) Lists.next(categoryIt));
            String typeId = getJsonString(0x1f23165ba8d7cL ^ Maps.mask, categoryObj);
            Util.add(categoryList, new Category(typeId, getJsonString(0x1f23965ba8ff5L ^ Lists.mask, categoryObj), null));
            JsonArray firstValues = getArrayField(categoryObj, decodeText(0x1f24365ba8ff5L ^ Lists.mask));
            JsonArray secondValues = getArrayField(categoryObj, decodeText(0xfffe0db49a457212L ^ Util.mask));
            JsonArray thirdValues = getArrayField(categoryObj, decodeText(0x1f25165ba8d7cL ^ Maps.mask));
            ArrayList groupList = new ArrayList<>();
            ArrayList<FilterValue> firstItems = new ArrayList<>();
            Iterator firstIt = jsonArrayIterator(firstValues);
            while (Util.hasNext(firstIt)) {
                Util.add(firstItems, new FilterValue(getJsonText((JsonElement) Lists.next(firstIt))));
            }
            Util.add(groupList, new Filter(decodeText(0xfffe0da89a457212L ^ Util.mask), decodeText(0x1f25d65ba8d7cL ^ Maps.mask), firstItems));
            ArrayList<FilterValue> secondItems = new ArrayList<>();
            Util.add(secondItems, new FilterValue(decodeText(0x1f26065ba8d7cL ^ Maps.mask), decodeText(0x1f26365ba8ff5L ^ Lists.mask)));
            Iterator secondIt = jsonArrayIterator(secondValues);
            while (Util.hasNext(secondIt)) {
                Util.add(secondItems, new FilterValue(getJsonText((JsonElement) Lists.next(secondIt))));
            }
            Util.add(groupList, new Filter(decodeText(0xfffe0d9b9a45731fL ^ Texts.mask), decodeText(0x1f26965ba8d7cL ^ Maps.mask), secondItems));
            ArrayList<FilterValue> thirdItems = new ArrayList<>();
            Util.add(thirdItems, new FilterValue(decodeText(0xfffe0d939a45731fL ^ Texts.mask), decodeText(0xfffe0d909a45731fL ^ Texts.mask)));
            Iterator thirdIt = jsonArrayIterator(thirdValues);
            while (Util.hasNext(thirdIt)) {
                Util.add(thirdItems, new FilterValue(getJsonText((JsonElement) Lists.next(thirdIt))));
            }
            Util.add(groupList, new Filter(decodeText(0x1f27065ba8c19L ^ Numbers.mask), decodeText(0x1f27565ba8d7cL ^ Maps.mask), thirdItems));
            Lists.put(filterGroups, typeId, groupList);
        }
        JsonArray cardsArray = getArrayField(getObjectField(parseJsonObject(fetchContent(decodeText(0x1f27865ba8d7cL ^ Maps.mask), null)), decodeText(0x1f2a765ba8ff5L ^ Lists.mask)),
                decodeText(0xfffe0d539a45731fL ^ Texts.mask));
        ArrayList cardItems = new ArrayList<>();
        Iterator cardsIt = jsonArrayIterator(cardsArray);
        while (Util.hasNext(cardsIt)) {
            Iterator entryIt = jsonArrayIterator(getArrayField(asJsonObject((JsonElement) Lists.next(cardsIt)),
                    decodeText(0x1f2b165ba8d7cL ^ Maps.mask)));
            while (Util.hasNext(entryIt)) {
                JsonObject entryObj = asJsonObject((JsonElement) Lists.next(entryIt));
                addEpisodeList(getJsonString(0x1f2b665ba8ff5L ^ Lists.mask, entryObj),
                        getJsonString(0xfffe0d469a457212L ^ Util.mask, entryObj),
                        getJsonString(0xfffe0d419a45731fL ^ Texts.mask, entryObj),
                        getJsonString(0x1f2c265ba8ff5L ^ Lists.mask, entryObj), cardItems);
            }
        }
        if (!isCacheValid()) {
            return decodeText(0x1f2cd65ba8d7cL ^ Maps.mask);
        }
        initSpider();
        return buildResultList(categoryList, cardItems, filterGroups);
    }

    @Override
    public void init(Context context, String extend) {
        boolean isEmpty = Texts.isEmpty(extend);
        if (!isEmpty) {
            JsonObject configObj = parseJsonObject(extend);
            rootObject = configObj;
        }
        return;
    }

    public String playerContent(String flag, String url, List<String> vipFlags) {
        boolean isBypassFlag = false;
        JsonObject rootObj = getRootObject(this);
        if (rootObj != null) {
            String bypassField = decodeText(0xfffe0a099a45731fL ^ Texts.mask);
            if (hasField(rootObj, bypassField)) {
                JsonObject rootObj2 = getRootObject(this);
                if (hasJsonFlag(0x1f5fc65ba8d7cL ^ Maps.mask, rootObj2)) {
                    isBypassFlag = true;
                }
            }
        }
        boolean isEnabled = isSpiderEnabled(getConfig());
        boolean useResolver = false;
        if (isEnabled && isBypassFlag) {
            useResolver = true;
        }
        StringBuilder signBuilder = new StringBuilder();
        String playSource = wrapUrl(0x1f60265ba8ff5L ^ Lists.mask, signBuilder, url, 0x1f61b65ba8ff5L ^ Lists.mask);
        boolean isSpecialFlag = Maps.contains(Util.lowerCase(url), decodeText(0xfffe09de9a45731fL ^ Texts.mask));
        if (useResolver) {
            String resolve = buildRequest(getSiteRecord(this), flag, url);
            if (isSpecialFlag) {
                Request request = new Request();
                setResolve(request, resolve);
                setUrl(request, playSource);
                return toJsonText(request);
            }
            Request request = new Request();
            setResolve(request, resolve);
            setUrl(request, playSource);
            setHeaders(request, getHeaders(this));
            return toJsonText(request);
        }
        if (isSpecialFlag) {
            Request request = new Request();
            setUrl(request, playSource);
            return toJsonText(request);
        }
        Request request = new Request();
        setUrl(request, playSource);
        setHeaders(request, getHeaders(this));
        return toJsonText(request);
    }

    public String searchContent(String key, boolean quick) {
        StringBuilder searchBuilder = new StringBuilder();
        Maps.append(searchBuilder, decodeText(0xfffe0c399a45731fL ^ Texts.mask));
        Maps.append(searchBuilder, Maps.encode(key));
        JsonArray searchArray = getArrayField(parseJsonObject(fetchContent(Lists.asString(searchBuilder), null)), decodeText(0xfffe0bf99a45731fL ^ Texts.mask));
        ArrayList searchList = new ArrayList<>();
        Iterator searchIt = jsonArrayIterator(searchArray);
        while (Util.hasNext(searchIt)) {
            JsonObject itemObj = asJsonObject((JsonElement) Lists.next(searchIt));
            String itemName = getJsonString(0xfffe0bf49a45731fL ^ Texts.mask, itemObj);
            String slug = getJsonString(0x1f40e65ba8ff5L ^ Lists.mask, itemObj);
            boolean isMatch = Maps.contains(slug, key);
            if (!isMatch) {
                continue;
            }
            addEpisodeList(itemName, slug, getJsonString(0x1f41365ba8c19L ^ Numbers.mask, itemObj),
                    getJsonString(0xfffe0be89a45731fL ^ Texts.mask, itemObj), searchList);
        }
        return joinList(searchList);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
