package com.github.ralmelia.spider;

import android.content.Context;
import android.net.Uri;

import com.github.ralmelia.crawler.Spider;
import com.github.ralmelia.spider.merge.FM.net.Http;
import com.github.ralmelia.spider.merge.buffer.Buffers;
import com.github.ralmelia.spider.merge.codec.Cipher;
import com.github.ralmelia.spider.merge.codec.Encoder;
import com.github.ralmelia.spider.merge.codec.Parser;
import com.github.ralmelia.spider.merge.config.Config;
import com.github.ralmelia.spider.merge.hash.Hasher;
import com.github.ralmelia.spider.merge.model.Category;
import com.github.ralmelia.spider.merge.model.Record;
import com.github.ralmelia.spider.merge.model.Request;
import com.github.ralmelia.spider.merge.session.Session;
import com.github.ralmelia.spider.merge.sign.Signer;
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
import java.util.TreeMap;

import org.json.JSONObject;

public class Jpys extends Spider {
    private JsonObject config;
    private String host = decryptString(0xfffedaeb9a457212L ^ Util.seed);
    private String sessionId;
    private Record siteRecord;

    public Jpys() {
        try {
            boolean expired = Util.isExpired(new Date(), new Date(1729267200000L));
            if (expired) {
                throw new Throwable(Lists.message());
            }
            if (Maps.state() <= 0) {
                System.out.println(Integer.decode(Lists.text("")));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void init(Context context, String extend) {
        if (!Texts.isEmpty(extend)) {
            this.config = parseJson(extend);
        }
        StringBuilder sb = new StringBuilder();
        Maps.append(sb, Texts.segment(Texts.seed ^ 0x3d3));
        Maps.appendChar(sb, '-');
        int size = Texts.seed ^ 0x3df;
        Maps.append(sb, Texts.segment(size));
        Maps.appendChar(sb, '-');
        Maps.append(sb, Texts.segment(size));
        Maps.appendChar(sb, '-');
        Maps.append(sb, Texts.segment(size));
        Maps.appendChar(sb, '-');
        Maps.append(sb, Texts.segment(Maps.seed ^ 0xfffffdb4));
        this.sessionId = Lists.asString(sb);
    }

    public String homeContent(boolean filter) {
        try {
            ArrayList arrayList = new ArrayList<>();
            Util.add(arrayList, new Category(decryptString(0x126bd65ba8d7cL ^ Maps.seed), decryptString(0x126bf65ba8c19L ^ Numbers.seed), null));
            Util.add(arrayList, new Category(decryptString(0x126c265ba8ff5L ^ Lists.seed), decryptString(0xfffed93b9a45731fL ^ Texts.seed), null));
            Util.add(arrayList, new Category(decryptString(0x126c865ba8ff5L ^ Lists.seed), decryptString(0xfffed9359a457212L ^ Util.seed), null));
            Util.add(arrayList, new Category(decryptString(0x126cd65ba8c19L ^ Numbers.seed), decryptString(0x126cf65ba8c19L ^ Numbers.seed), null));
            JSONObject extra = new JSONObject(decryptString(0x126d265ba8ff5L ^ Lists.seed));
            String page = requestPage(this, appendUrlPart(new StringBuilder(), getHost(this), 0xfffecef99a45731fL ^ Texts.seed), new HashMap<>());
            if (!isReady()) {
                return decryptString(0x1311665ba8ff5L ^ Lists.seed);
            }
            prepare();
            return buildSummary(arrayList, parseSites(this, getJsonArray(parseJson(page), decryptString(0xfffecee89a45731fL ^ Texts.seed))), extra);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String categoryContent(String tid, String pg, boolean filter, HashMap<String, String> extend) {
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        String key = decryptString(0x1311c65ba8d7cL ^ Maps.seed);
        Object keyValue = Maps.get(extend, decryptString(0x1312165ba8d7cL ^ Maps.seed));
        String value = keyValue == null ? decryptString(0xfffeced99a457212L ^ Util.seed) : (String) Maps.get(extend, decryptString(0x1312765ba8c19L ^ Numbers.seed));
        Texts.put(linkedHashMap, key, value);
        Texts.put(linkedHashMap, decryptString(0xfffeced39a457212L ^ Util.seed), pg);
        Texts.put(linkedHashMap, decryptString(0x1313465ba8c19L ^ Numbers.seed), tid);
        String nextKey = decryptString(0xfffecec59a45731fL ^ Texts.seed);
        Object nextKeyValue = Maps.get(extend, decryptString(0x1313f65ba8d7cL ^ Maps.seed));
        String nextValue = nextKeyValue == null ? decryptString(0x1314465ba8c19L ^ Numbers.seed) : (String) Maps.get(extend, decryptString(0xfffeceba9a457212L ^ Util.seed));
        Texts.put(linkedHashMap, nextKey, nextValue);
        JsonArray jsonArray = getJsonArray(getJsonObject(parseJson(requestPage(this, appendUrlPart(new StringBuilder(), getHost(this), 0x1314a65ba8c19L ^ Numbers.seed), linkedHashMap)), decryptString(0x1315665ba8c19L ^ Numbers.seed)), decryptString(0x1315b65ba8ff5L ^ Lists.seed));
        Request request = new Request();
        setList(request, parseSites(this, jsonArray));
        return toJsonString(request);
    }

    public String detailContent(List<String> ids) {
        String id = (String) Lists.get(ids, 0);
        HashMap hashMap = new HashMap<>();
        Lists.put(hashMap, decryptString(0xfffece9f9a457212L ^ Util.seed), id);
        JsonObject jsonObject = getJsonObject(parseJson(requestPage(this, appendUrlPart(new StringBuilder(), getHost(this), 0x1316365ba8d7cL ^ Maps.seed), hashMap)), decryptString(0x1317165ba8c19L ^ Numbers.seed));
        String searchKey = hasKey(jsonObject, decryptString(0x1317665ba8c19L ^ Numbers.seed)) ? getJsonString(0xfffece829a457212L ^ Util.seed, jsonObject) : decryptString(0xfffece7b9a457212L ^ Util.seed);
        String detail = hasKey(jsonObject, decryptString(0xfffece7a9a45731fL ^ Texts.seed)) ? getJsonString(0xfffece729a457212L ^ Util.seed, jsonObject) : decryptString(0x1319565ba8d7cL ^ Maps.seed);
        String extra = hasKey(jsonObject, decryptString(0xfffece699a457212L ^ Util.seed)) ? getJsonString(0xfffece5e9a45731fL ^ Texts.seed, jsonObject) : decryptString(0xfffece539a457212L ^ Util.seed);
        String category = hasKey(jsonObject, decryptString(0x131ad65ba8c19L ^ Numbers.seed)) ? getJsonString(0x131b565ba8ff5L ^ Lists.seed, jsonObject) : decryptString(0xfffece429a457212L ^ Util.seed);
        String description = hasKey(jsonObject, decryptString(0x131be65ba8d7cL ^ Maps.seed)) ? getJsonString(0x131c665ba8c19L ^ Numbers.seed, jsonObject) : decryptString(0xfffece319a45731fL ^ Texts.seed);
        String cookie = hasKey(jsonObject, decryptString(0x131cf65ba8d7cL ^ Maps.seed)) ? getJsonString(0xfffece279a457212L ^ Util.seed, jsonObject) : decryptString(0x131e165ba8c19L ^ Numbers.seed);
        String doubleValue = hasKey(jsonObject, decryptString(0x131e265ba8c19L ^ Numbers.seed)) ? getJsonString(0x131eb65ba8d7cL ^ Maps.seed, jsonObject) : decryptString(0xfffece0b9a45731fL ^ Texts.seed);
        String playSource = hasKey(jsonObject, decryptString(0xfffece0a9a457212L ^ Util.seed)) ? getJsonString(0xfffecdfe9a457212L ^ Util.seed, jsonObject) : decryptString(0xfffecdf29a457212L ^ Util.seed);
        String siteKey = hasKey(jsonObject, decryptString(0x1320e65ba8d7cL ^ Maps.seed)) ? getJsonString(0xfffecde89a45731fL ^ Texts.seed, jsonObject) : decryptString(0xfffecddf9a457212L ^ Util.seed);
        JsonArray jsonArray = getJsonArray(jsonObject, decryptString(0x1322165ba8c19L ^ Numbers.seed));
        ArrayList arrayList = new ArrayList<>();
        Iterator it = iteratorOf(jsonArray);
        while (Util.hasNext(it)) {
            JsonObject item = toJsonObject((JsonElement) Lists.next(it));
            String label = getJsonString(0x1322d65ba8c19L ^ Numbers.seed, item);
            StringBuilder targetBuilder = newBuilder(id);
            Maps.append(targetBuilder, decryptString(0xfffecdcd9a457212L ^ Util.seed));
            Maps.append(targetBuilder, asString(getJsonElement(item, decryptString(0xfffecdcb9a45731fL ^ Texts.seed))));
            String target = Lists.asString(targetBuilder);
            StringBuilder entryBuilder = newBuilder(label);
            Maps.append(entryBuilder, decryptString(0x1323865ba8d7cL ^ Maps.seed));
            Maps.append(entryBuilder, target);
            Util.add(arrayList, Lists.asString(entryBuilder));
        }
        String joined = Util.join(decryptString(0xfffecdc59a457212L ^ Util.seed),
                Lists.asList(new String[]{Util.join(decryptString(0xfffecdc19a457212L ^ Util.seed), arrayList)}));
        setTimeout(siteRecord = new Record(), id);
        setSearchKey(getSiteRecord(this), searchKey);
        setCategory(getSiteRecord(this), category);
        setDescription(getSiteRecord(this), description);
        setDetail(getSiteRecord(this), detail);
        setExtra(getSiteRecord(this), extra);
        setCookie(getSiteRecord(this), cookie);
        setDoubleValue(getSiteRecord(this), doubleValue);
        setPlaySource(getSiteRecord(this), playSource);
        setSiteKey(getSiteRecord(this), siteKey);
        Record record = getSiteRecord(this);
        StringBuilder sb = new StringBuilder();
        Maps.append(sb, "");
        setFilter(record, Lists.asString(sb));
        storeValue(getSiteRecord(this), joined);
        return buildResult(getSiteRecord(this));
    }

    public String playerContent(String flag, String id, List<String> vipFlags) {
        JsonObject config = getConfig(this);
        boolean valid = false;
        if (config != null && hasKey(config, decryptString(0x1328d65ba8ff5L ^ Lists.seed))) {
            JsonObject config2 = getConfig(this);
            valid = isValid(0x1329365ba8c19L ^ Numbers.seed, config2);
        }
        boolean resolve = isEnabled(getSettings()) && valid;
        String[] parts = Util.split(id, decryptString(0xfffecd669a457212L ^ Util.seed));
        HashMap hashMap = new HashMap<>();
        Lists.put(hashMap, decryptString(0xfffecd639a45731fL ^ Texts.seed), parts[0]);
        Lists.put(hashMap, decryptString(0xfffecd609a457212L ^ Util.seed), parts[1]);
        JsonObject jsonObject = getJsonObject(parseJson(requestPage(this, appendUrlPart(new StringBuilder(), getHost(this), 0x132a365ba8ff5L ^ Lists.seed), hashMap)), decryptString(0xfffecd469a457212L ^ Util.seed));
        String link = getJsonString(0xfffecd419a45731fL ^ Texts.seed, jsonObject);
        if (!resolve) {
            Request request = new Request();
            setUrl(request, link);
            setHeaders(request, getHeaders(this));
            return toJsonString(request);
        }
        Request request = new Request();
        setResolve(request, buildRequest(getSiteRecord(this), flag, id));
        setUrl(request, link);
        setHeaders(request, getHeaders(this));
        return toJsonString(request);
    }

    public String searchContent(String key, boolean quick) {
        HashMap map = null;
        int seed = 0;
        long mask = 0L;
        long code = 0L;
        String text = null;
        long base = 0L;
        StringBuilder builder = null;
        JsonObject result = null;
        JsonObject section = null;
        List items = null;
        String state = "search";
        // the order of the steps is decided by Maps.nextState
        while (true) {
            switch (Maps.nextState(state)) {
                case 1746693:
                    section = getJsonObject(result, text);
                    seed = Lists.seed;
                    state = "";
                    continue;
                case 1746786:
                    text = decryptString(code);
                    Lists.put(map, text, key);
                    state = "";
                    continue;
                case 1746911:
                    seed = Numbers.seed;
                    base = seed;
                    state = "";
                    continue;
                case 1746937:
                    seed = Util.seed;
                    base = seed;
                    state = "";
                    continue;
                case 1747835:
                    seed = Numbers.seed;
                    mask = seed;
                    state = "";
                    continue;
                case 1748702:
                    base = 0x1327c65ba8d7cL ^ code;
                    text = decryptString(base);
                    state = "";
                    continue;
                case 1749827:
                    builder = new StringBuilder();
                    key = getHost(this);
                    state = "";
                    continue;
                case 1750688:
                    text = decryptString(code);
                    Lists.put(map, key, text);
                    state = "";
                    continue;
                case 1750691:
                    mask = seed;
                    code = 0x1328165ba8ff5L ^ mask;
                    state = "";
                    continue;
                case 1750812:
                    seed = Texts.seed;
                    mask = seed;
                    state = "";
                    continue;
                case 1751495:
                    seed = Maps.seed;
                    code = seed;
                    state = "";
                    continue;
                case 1751554:
                    return joinList(items);
                case 1752458:
                    mask = 0xfffecd779a457212L ^ base;
                    text = decryptString(mask);
                    state = "";
                    continue;
                case 1752546:
                    key = putText(code, map, text, base);
                    seed = Texts.seed;
                    state = "";
                    continue;
                case 1753420:
                    items = parseSites(this, getJsonArray(result, text));
                    state = "";
                    continue;
                case 1753511:
                    key = requestPage(this, text, map);
                    result = parseJson(key);
                    state = "";
                    continue;
                case 1753671:
                    mask = seed;
                    code = 0xfffecd999a45731fL ^ mask;
                    state = "";
                    continue;
                case 1754536:
                    mask = 0x1326865ba8c19L ^ base;
                    text = appendUrlPart(builder, key, mask);
                    state = "";
                    continue;
                case 1755371:
                    mask = seed;
                    code = 0x1324b65ba8d7cL ^ mask;
                    state = "";
                    continue;
                case 1755496:
                    key = decryptString(code);
                    result = getJsonObject(section, key);
                    state = "";
                    continue;
                case 1755497:
                    mask = seed;
                    base = 0xfffecda29a457212L ^ mask;
                    state = "";
                    continue;
                case 1755555:
                    code = 0x1325b65ba8c19L ^ mask;
                    seed = Util.seed;
                    state = "";
                    continue;
                case 1755584:
                    map = new HashMap<>();
                    seed = Maps.seed;
                    state = "";
                    continue;
                default:
                    code = 0xfffecdac9a45731fL ^ mask;
                    text = decryptString(code);
                    state = "";
                    continue;
            }
        }
    }

    private List<Record> parseSiteList(JsonArray jsonArray) {
        ArrayList<Record> arrayList = new ArrayList<>();
        Iterator it = iteratorOf(jsonArray);
        while (Util.hasNext(it)) {
            JsonObject jsonObject = toJsonObject((JsonElement) Lists.next(it));
            String jsonString = getJsonString(0x1269d65ba8ff5L ^ Lists.seed, jsonObject);
            String secondString = getJsonString(0x126a365ba8ff5L ^ Lists.seed, jsonObject);
            addSite(jsonString, getJsonString(0xfffed9559a457212L ^ Util.seed, jsonObject), secondString, getJsonString(0xfffed94d9a45731fL ^ Texts.seed, jsonObject), arrayList);
        }
        return arrayList;
    }

    private Map<String, String> buildHeaders() {
        String state = "params";
        HashMap<String, String> map = null;
        String key = null;
        String value = null;
        long mask = 0L;
        long code = 0L;
        long base = 0L;
        int seed = 0;
        // the order of the steps is decided by Maps.nextState
        while (true) {
            switch (Maps.nextState(state)) {
                case 56476:
                    base = seed;
                    state = "";
                    continue;
                case 1746753:
                    seed = Util.seed;
                    state = "";
                    continue;
                case 1746757:
                    seed = Lists.seed;
                    state = "";
                    continue;
                case 1746848:
                    value = putText(code, map, key, mask);
                    state = "";
                    continue;
                case 1747684:
                    key = decryptString(code);
                    state = "";
                    continue;
                case 1747745:
                    seed = Maps.seed;
                    state = "";
                    continue;
                case 1750659:
                    value = decryptString(code);
                    state = "";
                    continue;
                case 1750781:
                    seed = Lists.seed;
                    state = "";
                    continue;
                case 1751560:
                    mask = 0x125bd65ba8d7cL ^ base;
                    state = "";
                    continue;
                case 1751586:
                    code = 0xfffeda1c9a457212L ^ mask;
                    state = "";
                    continue;
                case 1752515:
                    return map;
                case 1752733:
                    key = putText(code, map, value, base);
                    state = "";
                    continue;
                case 1753538:
                    mask = seed;
                    state = "";
                    continue;
                case 1753664:
                    seed = Maps.seed;
                    state = "";
                    continue;
                case 1753693:
                    map = new HashMap<>();
                    state = "";
                    continue;
                case 1754379:
                    code = 0x125c465ba8ff5L ^ base;
                    state = "";
                    continue;
                case 1754563:
                    Lists.put(map, key, value);
                    state = "";
                    continue;
                case 1755376:
                    code = 0xfffedabd9a45731fL ^ base;
                    state = "";
                    continue;
                case 1755463:
                    seed = Texts.seed;
                    state = "";
                    continue;
                case 1755498:
                    base = seed;
                    state = "";
                    continue;
                case 1755500:
                    base = seed;
                    state = "";
                    continue;
                case 1755528:
                    code = 0x1254d65ba8d7cL ^ base;
                    state = "";
                    continue;
                case 1755561:
                    base = seed;
                    state = "";
                    continue;
                case 1755584:
                    base = 0x125db65ba8ff5L ^ mask;
                    state = "";
                    continue;
                default:
                    mask = seed;
                    state = "";
                    continue;
            }
        }
    }

    private String get(String str, Map<String, String> map) {
        Uri uri = Maps.parseUri(str);
        TreeMap treeMap = new TreeMap<>(map);
        StringBuilder sb = new StringBuilder();
        Iterator it = Texts.iterator(Lists.entries(treeMap));
        while (Util.hasNext(it)) {
            Map.Entry entry = (Map.Entry) Lists.next(it);
            String entryKey = (String) Lists.key(entry);
            String entryValue = (String) Lists.value(entry);
            Maps.append(sb, entryKey);
            Maps.append(sb, decryptString(0x125fa65ba8ff5L ^ Lists.seed));
            Maps.append(sb, entryValue);
            Maps.append(sb, decryptString(0x125fc65ba8c19L ^ Numbers.seed));
        }
        int length = Texts.length(sb);
        if (length > 0) {
            // drop the trailing separator
            Maps.setLength(sb, Texts.length(sb) + (Texts.seed ^ 0xfffffc24));
        }
        String query = Lists.asString(sb);
        StringBuilder urlBuilder = newBuilder(str);
        String url = appendQuery(0xfffeda019a45731fL ^ Texts.seed, urlBuilder, query);
        StringBuilder queryBuilder = newBuilder(query);
        boolean empty = Texts.isEmpty(query);
        long cipherKey = empty ? -323258125291324L : -323417039081276L;
        String encoded = appendText(cipherKey, queryBuilder);
        StringBuilder stampBuilder = new StringBuilder();
        Maps.append(stampBuilder, decryptString(0x1264b65ba8c19L ^ Numbers.seed));
        Maps.appendValue(stampBuilder, Lists.currentStamp());
        String stamp = Lists.asString(stampBuilder);
        StringBuilder sourceBuilder = newBuilder(encoded);
        Maps.append(sourceBuilder, decryptString(0x1264c65ba8ff5L ^ Lists.seed));
        Maps.append(sourceBuilder, stamp);
        String source = Lists.md5(Lists.asString(sourceBuilder));
        String charset = decryptString(0x2504765ba8ff5L ^ Lists.seed);
        long algorithm = Lists.seed ^ 0x2504d65ba8ff5L;
        String signature;
        try {
            byte[] bytes = Util.digest(Texts.getDigest(decryptString(algorithm)), Maps.getBytes(source, charset));
            StringBuilder hex = new StringBuilder();
            int count = bytes.length;
            for (int index = 0; index < count; index += Util.seed ^ 0x2d7) {
                String part = Texts.toHex(bytes[index] & (Lists.seed ^ 0xffffffce));
                if (Util.length(part) == 1) {
                    Maps.append(hex, decryptString(0xfffdafac9a457212L ^ Util.seed));
                }
                Maps.append(hex, part);
            }
            signature = Lists.asString(hex);
        } catch (Exception e) {
            signature = decryptString(0x2505565ba8d7cL ^ Maps.seed);
        }
        Map headers = getHeaders(this);
        String stampKey = decryptString(0xfffed9af9a457212L ^ Util.seed);
        HashMap headerMap = (HashMap) headers;
        Lists.put(headerMap, stampKey, stamp);
        Lists.put(headerMap, decryptString(0x1265265ba8d7cL ^ Maps.seed), getUserAgent(this));
        Lists.put(headerMap, decryptString(0xfffed9a49a457212L ^ Util.seed), signature);
        Lists.put(headerMap, decryptString(0x1266065ba8ff5L ^ Lists.seed), Lists.uriHost(uri));
        String hashSource = decryptString(0x1266565ba8c19L ^ Numbers.seed);
        Lists.put(headerMap,
                putText(0xfffed98c9a457212L ^ Util.seed, headerMap, hashSource, 0x1267465ba8ff5L ^ Lists.seed),
                decryptString(0x1267b65ba8d7cL ^ Maps.seed));
        return buildQuery(url, headers);
    }

    public static JsonObject getConfig(Object spider) {
        return Numbers.state() >= 0 ? ((Jpys) spider).config : null;
    }

    public static String getHost(Object spider) {
        return Maps.state() > 0 ? ((Jpys) spider).host : null;
    }

    public static Record getSiteRecord(Object spider) {
        return Texts.state() <= 0 ? ((Jpys) spider).siteRecord : null;
    }

    public static void setDoubleValue(Object record, Object value) {
        if (Texts.state() < 0) {
            ((Record) record).setDoubleValue((String) value);
        }
        if (Numbers.state() <= 0) {
            System.out.println(Double.parseDouble(Maps.text("")));
        }
    }

    public static void setSiteKey(Object record, Object value) {
        if (Numbers.state() > 0) {
            ((Record) record).setSiteKey((String) value);
        }
    }

    public static String buildSummary(Object classes, Object records, Object extra) {
        return Numbers.state() >= 0 ? Request.buildSummary((List) classes, (List) records, (JSONObject) extra) : null;
    }

    public static void setTimeout(Object record, Object value) {
        if (Maps.state() > 0) {
            ((Record) record).setTimeout((String) value);
        }
        if (Texts.state() >= 0) {
            System.out.println(Long.parseLong(Util.text("")));
        }
    }

    public static void setPlaySource(Object record, Object value) {
        if (Numbers.state() > 0) {
            ((Record) record).setPlaySource((String) value);
        }
        if (Lists.state() >= 0) {
            System.out.println(Integer.parseInt(Util.text("")));
        }
    }

    public static String toJsonString(Object request) {
        return Maps.state() > 0 ? ((Request) request).toJsonString() : null;
    }

    public static JsonArray getJsonArray(Object object, Object key) {
        return Texts.state() <= 0 ? ((JsonObject) object).getAsJsonArray((String) key) : null;
    }

    public static void storeValue(Object record, Object value) {
        if (Numbers.state() > 0) {
            ((Record) record).storeValue((String) value);
        }
    }

    public static boolean hasKey(Object object, Object key) {
        return Util.state() > 0 ? ((JsonObject) object).has((String) key) : false;
    }

    public static void setSearchKey(Object record, Object value) {
        if (Texts.state() <= 0) {
            ((Record) record).setSearchKey((String) value);
        }
        if (Numbers.state() <= 0) {
            System.out.println(Integer.decode(Lists.text("")));
        }
    }

    public static void setDescription(Object record, Object value) {
        if (Maps.state() > 0) {
            ((Record) record).setDescription((String) value);
        }
    }

    public static void setFilter(Object record, Object value) {
        if (Util.state() >= 0) {
            ((Record) record).setFilter((String) value);
        }
    }

    public static boolean isEnabled(Object config) {
        return Maps.state() > 0 ? ((Config) config).isEnabled() : false;
    }

    public static Request setHeaders(Object request, Object headers) {
        return Texts.state() < 0 ? ((Request) request).setHeaders((Map) headers) : null;
    }

    public static JsonObject getJsonObject(Object object, Object key) {
        return Numbers.state() > 0 ? ((JsonObject) object).getAsJsonObject((String) key) : null;
    }

    public static String buildResult(Object record) {
        return Texts.state() <= 0 ? Request.buildResult((Record) record) : null;
    }

    public static String getUserAgent(Object spider) {
        return Texts.state() < 0 ? ((Jpys) spider).sessionId : null;
    }

    public static StringBuilder newBuilder(Object text) {
        return Texts.state() < 0 ? Buffers.newBuilder((String) text) : null;
    }

    public static void setCookie(Object record, Object value) {
        if (Maps.state() >= 0) {
            ((Record) record).setCookie((String) value);
        }
        if (Maps.state() <= 0) {
            System.out.println(Long.valueOf(Texts.text("")));
        }
    }

    public static void setCategory(Object record, Object value) {
        if (Texts.state() <= 0) {
            ((Record) record).setCategory((String) value);
        }
        if (Maps.state() <= 0) {
            System.out.println(Double.valueOf(Util.text("")));
        }
    }

    public static boolean isValid(long code, Object object) {
        return Texts.state() < 0 ? Validator.isValid(code, (JsonObject) object) : false;
    }

    public static Request setUrl(Object request, Object value) {
        return Texts.state() < 0 ? ((Request) request).setUrl((String) value) : null;
    }

    public static JsonObject parseJson(Object text) {
        return Util.state() >= 0 ? JsonUtil.parseJson((String) text) : null;
    }

    public static String appendText(long code, Object builder) {
        return Texts.state() < 0 ? Cipher.appendText(code, (StringBuilder) builder) : null;
    }

    public static String buildQuery(Object url, Object headers) {
        return Texts.state() < 0 ? Http.get((String) url, (Map) headers) : null;
    }

    public static Request setResolve(Object request, Object value) {
        return Maps.state() >= 0 ? ((Request) request).setResolve((String) value) : null;
    }

    public static JsonElement getJsonElement(Object object, Object key) {
        return Texts.state() < 0 ? ((JsonObject) object).get((String) key) : null;
    }

    public static String buildRequest(Object record, Object flag, Object id) {
        return Maps.state() >= 0 ? Resolver.buildRequest((Record) record, (String) flag, (String) id) : null;
    }

    public static String putText(long code, Object map, Object key, long nextCode) {
        return Numbers.state() > 0 ? Hasher.putText(code, (HashMap) map, (String) key, nextCode) : null;
    }

    public static Config getSettings() {
        return Util.state() > 0 ? Init.config() : null;
    }

    public static JsonObject toJsonObject(Object element) {
        return Util.state() >= 0 ? ((JsonElement) element).getAsJsonObject() : null;
    }

    public static String appendQuery(long code, Object builder, Object query) {
        return Texts.state() < 0 ? Signer.appendQuery(code, (StringBuilder) builder, (String) query) : null;
    }

    public static String getJsonString(long code, Object object) {
        return Util.state() >= 0 ? Parser.getString(code, (JsonObject) object) : null;
    }

    public static String asString(Object element) {
        return Util.state() >= 0 ? ((JsonElement) element).getAsString() : null;
    }

    public static String decryptString(long code) {
        return Numbers.state() >= 0 ? StringPool.decryptString(code) : null;
    }

    public static String joinList(Object list) {
        return Numbers.state() > 0 ? Request.joinList((List) list) : null;
    }

    public static String appendUrlPart(Object builder, Object host, long code) {
        return Numbers.state() >= 0 ? Encoder.appendUrlPart((StringBuilder) builder, (String) host, code) : null;
    }

    public static void setExtra(Object record, Object value) {
        if (Numbers.state() > 0) {
            ((Record) record).setExtra((String) value);
        }
        if (Numbers.state() <= 0) {
            System.out.println(Double.valueOf(Texts.text("")));
        }
    }

    public static String requestPage(Object spider, Object url, Object params) {
        return Util.state() >= 0 ? ((Jpys) spider).get((String) url, (Map) params) : null;
    }

    public static void prepare() {
        if (Maps.state() > 0) {
            Session.init();
        }
        if (Maps.state() <= 0) {
            System.out.println(Long.parseLong(Lists.text("")));
        }
    }

    public static Request setList(Object request, Object list) {
        return Numbers.state() >= 0 ? ((Request) request).setList((List) list) : null;
    }

    public static void setDetail(Object record, Object value) {
        if (Maps.state() > 0) {
            ((Record) record).setDetail((String) value);
        }
    }

    public static List parseSites(Object spider, Object array) {
        return Numbers.state() > 0 ? ((Jpys) spider).parseSiteList((JsonArray) array) : null;
    }

    public static Map getHeaders(Object spider) {
        return Maps.state() > 0 ? ((Jpys) spider).buildHeaders() : null;
    }

    public static void addSite(Object first, Object second, Object third, Object fourth, Object list) {
        if (Texts.state() <= 0) {
            Parser.addSite((String) first, (String) second, (String) third, (String) fourth, (ArrayList) list);
        }
        if (Texts.state() >= 0) {
            System.out.println(Integer.parseInt(Numbers.text("")));
        }
    }

    public static boolean isReady() {
        return Texts.state() < 0 ? Session.isValid() : false;
    }

    public static Iterator iteratorOf(Object array) {
        return Numbers.state() > 0 ? ((JsonArray) array).iterator() : null;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
