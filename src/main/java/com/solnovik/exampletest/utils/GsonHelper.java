/*
 * Provides one shared Gson, held by a single enum constant, that writes nulls and tolerates loose
 * JSON input. Integer, long and double values given as "" or "null" read as zero, and several
 * payload beans get custom readers that map arrays to null or turn bare strings into beans. Every
 * fromJson and toJson2 method goes through getGson except fromJsonToLinkedHashMap. The static
 * helpers build the generic List, Set and Map types those methods pass to Gson. The per-bean
 * adapters parse objects with a fresh unconfigured Gson, so fields nested inside those beans get
 * no zero-for-empty number handling.
 */
package com.solnovik.exampletest.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.$Gson$Types;
import com.solnovik.exampletest.bean.correct.WechatPayBean;
import com.solnovik.exampletest.bean.mall.AliPayBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceTestBean;
import com.solnovik.exampletest.bean.training.xiaoshenlun.DepartPiece;
import com.solnovik.exampletest.bean.training.xiaoshenlun.SortPoint;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public enum GsonHelper {
	INSTANCE;

	/**
	 * Built once when the enum constant is created; getGson rebuilds the same configuration only
	 * if this field has been set to null.
	 */
	Gson gson = new GsonBuilder()
			.serializeNulls()
			.registerTypeAdapter(Integer.class, new IntegerTypeAdapter())//针对int返回""或null的情况
			.registerTypeAdapter(int.class, new IntegerTypeAdapter())
			.registerTypeAdapter(Double.class, new DoubleTypeAdapter())//针对double返回""或null的情况
			.registerTypeAdapter(double.class, new DoubleTypeAdapter())
			.registerTypeAdapter(Long.class, new LongTypeAdapter())//针对long返回""或null的情况
			.registerTypeAdapter(long.class, new LongTypeAdapter())
			.registerTypeAdapter(AliPayBean.DataBean.class, new AliPayBeanAdapter())
			.registerTypeAdapter(WechatPayBean.DataBean.class, new WechatPayBeanAdapter())
			.registerTypeAdapter(DepartPiece.DataBean.class, new DepartPieceAdapter())
			.registerTypeAdapter(SortPoint.DataBean.SplitBlockListBean.class, new SplitBlockListBeanAdapter())
			.registerTypeAdapter(XingceTestBean.DataBean.class, new XingceTestBeanAdapter())
			.create();

	public Gson getGson() {
		if (null == gson) {
			gson = new GsonBuilder()
					.serializeNulls()
					.registerTypeAdapter(Integer.class, new IntegerTypeAdapter())//针对int返回""或null的情况
					.registerTypeAdapter(int.class, new IntegerTypeAdapter())
					.registerTypeAdapter(Double.class, new DoubleTypeAdapter())//针对double返回""或null的情况
					.registerTypeAdapter(double.class, new DoubleTypeAdapter())
					.registerTypeAdapter(Long.class, new LongTypeAdapter())//针对long返回""或null的情况
					.registerTypeAdapter(long.class, new LongTypeAdapter())
					.registerTypeAdapter(AliPayBean.DataBean.class, new AliPayBeanAdapter())
					.registerTypeAdapter(WechatPayBean.DataBean.class, new WechatPayBeanAdapter())
					.registerTypeAdapter(DepartPiece.DataBean.class, new DepartPieceAdapter())
					.registerTypeAdapter(SortPoint.DataBean.SplitBlockListBean.class, new SplitBlockListBeanAdapter())
					.registerTypeAdapter(XingceTestBean.DataBean.class, new XingceTestBeanAdapter())
					.create();
		}
		return gson;
	}

	/**
	 * hashMapType supplies the full HashMap<K, V> type, so keys and values are built as k and v
	 * rather than as generic maps and primitives; the list and set readers below rely on their
	 * helpers the same way.
	 */
	public <K, V> HashMap<K, V> fromJsonToHashMap(String json, Class<K> k, Class<V> v) {
		return getGson().fromJson(json, hashMapType(k, v));
	}

	/**
	 * The declared return type is HashMap, but the instance Gson builds is a LinkedHashMap, so
	 * iteration follows the key order in the JSON.
	 */
	public <K, V> HashMap<K, V> fromJsonToOrderedHashMap(String json, Class<K> k, Class<V> v) {
		return getGson().fromJson(json, linkedHashMapType(k, v));
	}

	/**
	 * Uses a plain Gson without the registered adapters, and the caller's type alone decides what
	 * is built.
	 */
	public <K, V> LinkedHashMap<K, V> fromJsonToLinkedHashMap(String json, Type type) {
		return new Gson().fromJson(json, type);
	}

	public <T> List<T> fromJsonToList(String json, Class<T> clazz) {
		return getGson().fromJson(json, listType(clazz));
	}

	public <T> T fromJson2(String json, Class<T> clazz) {
		return getGson().fromJson(json, clazz);
	}

	public <T> Set<T> fromJsonToSet(String json, Class<T> clazz) {
		return getGson().fromJson(json, setType(clazz));
	}

	/**
	 * Because of serializeNulls, null fields are written as JSON null rather than omitted.
	 */
	public String toJson2(Object o) {
		return getGson().toJson(o);
	}

	private static class IntegerTypeAdapter implements JsonSerializer<Integer>,
			JsonDeserializer<Integer> {
		@Override
		public Integer deserialize(JsonElement json, Type typeOfT,
								   JsonDeserializationContext context) throws JsonParseException {
			// getAsString throws for objects and arrays; that is swallowed, so such input falls
			// through to getAsInt. Examples: "" and "null" give 0, 12 and "12" give 12, and "abc"
			// raises JsonSyntaxException.
			try {
				if (json.getAsString().equals("") || json.getAsString().equals("null")) {// 定义为int类型,如果后台返回""或则null,则返回0
					return 0;
				}
			} catch (Exception ignore) {
			}
			try {
				return json.getAsInt();
			} catch (NumberFormatException e) {
				throw new JsonSyntaxException(e);
			}
		}

		@Override
		public JsonElement serialize(Integer arg0, Type arg1,
									 JsonSerializationContext arg2) {
			return new JsonPrimitive(arg0);
		}

	}

	private static class LongTypeAdapter implements JsonSerializer<Long>,
			JsonDeserializer<Long> {
		@Override
		public Long deserialize(JsonElement json, Type typeOfT,
								JsonDeserializationContext context) throws JsonParseException {
			// Handles "" and "null" the same way as the integer adapter, but returns 0L.
			try {
				if (json.getAsString().equals("") || json.getAsString().equals("null")) {// 定义为long类型,如果后台返回""或则null,则返回0
					return 0L;
				}
			} catch (Exception ignore) {
			}
			try {
				return json.getAsLong();
			} catch (NumberFormatException e) {
				throw new JsonSyntaxException(e);
			}
		}

		@Override
		public JsonElement serialize(Long arg0, Type arg1,
									 JsonSerializationContext arg2) {
			return new JsonPrimitive(arg0);
		}

	}

	private static class DoubleTypeAdapter implements JsonSerializer<Double>,
			JsonDeserializer<Double> {
		@Override
		public Double deserialize(JsonElement json, Type typeOfT,
								  JsonDeserializationContext context) throws JsonParseException {

			// Returns 0.0 for "" or "null"; other non-numeric strings fail in getAsDouble and
			// surface as JsonSyntaxException.
			try {
				if (json.getAsString().equals("") || json.getAsString().equals("null")) {
					return 0.00;// 定义为double类型,如果后台返回""或则null,则返回0.00
				}
			} catch (Exception ignore) {
			}
			try {
				return json.getAsDouble();
			} catch (NumberFormatException e) {
				throw new JsonSyntaxException(e);
			}
		}

		@Override
		public JsonElement serialize(Double arg0, Type arg1,
									 JsonSerializationContext arg2) {

			return new JsonPrimitive(arg0);
		}

	}

	/*
	* 阿里支付
	* */
	private static class AliPayBeanAdapter implements JsonSerializer<AliPayBean.DataBean>,
			JsonDeserializer<AliPayBean.DataBean> {
		@Override
		public AliPayBean.DataBean deserialize(JsonElement json, Type typeOfT,
											   JsonDeserializationContext context) throws JsonParseException {
			// A JSON array in place of the data object yields null instead of a parse error.
			try {
				if (json.isJsonArray()) {
					return null;
				}
			} catch (Exception ignore) {
			}
			try {
				// A fresh Gson without registered adapters is used because parsing with the
				// configured instance would route straight back into this adapter.
				return new Gson().fromJson(json, typeOfT);
			} catch (NumberFormatException e) {
				throw new JsonSyntaxException(e);
			}
		}

		@Override
		public JsonElement serialize(AliPayBean.DataBean arg0, Type arg1,
									 JsonSerializationContext arg2) {
			// Writes only order_link and mall_order_id_, nested under a "data" key, so the output
			// sits one level deeper than the bean itself; it is logged before being returned.
			JsonObject data = new JsonObject();
			JsonObject items = new JsonObject();
			items.addProperty("order_link", arg0.getOrder_link());
			items.addProperty("mall_order_id_", arg0.getMall_order_id_());
			data.add("data", items);
			LogUtils.logDebugTagged("weeeeeeee", data.toString());
			return data;
		}

	}

	/*
	* 微信支付
	* */
	private static class WechatPayBeanAdapter implements JsonSerializer<WechatPayBean.DataBean>,
			JsonDeserializer<WechatPayBean.DataBean> {
		@Override
		public WechatPayBean.DataBean deserialize(JsonElement json, Type typeOfT,
												  JsonDeserializationContext context) throws JsonParseException {
			// Any exception is caught and the result becomes null, including the one thrown when
			// order_link or mall_order_id_ is absent, since get then returns null.
			try {
				if (json.isJsonArray()) {
					return null;
				} else {
					JsonObject asJsonObject = json.getAsJsonObject();
					if (asJsonObject.get("order_link").isJsonObject()) {
						return new Gson().fromJson(json, typeOfT);
					}
					// 空的order_link表示免费订单
					if (TextUtils.isEmpty(asJsonObject.get("order_link").getAsString())) {
						// Builds the bean by hand, keeping only mall_order_id_ and an
						// OrderLinkBean marked free.
						WechatPayBean.DataBean bean = new WechatPayBean.DataBean();
						bean.setMall_order_id_(asJsonObject.get("mall_order_id_").getAsString());
						WechatPayBean.DataBean.OrderLinkBean orderLinkBean = new WechatPayBean.DataBean.OrderLinkBean();
						orderLinkBean.setFree(true);
						bean.setOrder_link(orderLinkBean);
						return bean;
					} else {
						return new Gson().fromJson(json, typeOfT);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}

		@Override
		public JsonElement serialize(WechatPayBean.DataBean arg0, Type arg1,
									 JsonSerializationContext arg2) {
			return null;
		}

	}

	private static class DepartPieceAdapter implements JsonSerializer<DepartPiece.DataBean>,
			JsonDeserializer<DepartPiece.DataBean> {
		@Override
		public DepartPiece.DataBean deserialize(JsonElement json, Type typeOfT,
												JsonDeserializationContext context) throws JsonParseException {

			// An object parses as a full bean with departPoint false. Any other element is read as
			// a string and becomes a bean holding only parentText, with departPoint true; for
			// example, "abc" gives parentText "abc". Any failure prints the stack trace and
			// returns null.
			try {
				if (json.isJsonObject()) {
					DepartPiece.DataBean bean = (DepartPiece.DataBean) new Gson().fromJson(json, typeOfT);
					bean.setDepartPoint(false);
					return bean;
				} else {
					String s = new Gson().fromJson(json, String.class);
					DepartPiece.DataBean bean = new DepartPiece.DataBean();
					bean.setParentText(s);
					bean.setDepartPoint(true);
					return bean;
				}
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}

		@Override
		public JsonElement serialize(DepartPiece.DataBean arg0, Type arg1,
									 JsonSerializationContext arg2) {
			return null;
		}

	}

	private static class SplitBlockListBeanAdapter implements JsonSerializer<SortPoint.DataBean.SplitBlockListBean>,
			JsonDeserializer<SortPoint.DataBean.SplitBlockListBean> {
		@Override
		public SortPoint.DataBean.SplitBlockListBean deserialize(JsonElement json, Type typeOfT,
																 JsonDeserializationContext context) throws JsonParseException {

			// An object parses normally with mText cleared. A bare string becomes mText, with
			// parentText and childText null. Any failure returns null.
			try {
				if (json.isJsonObject()) {
					SortPoint.DataBean.SplitBlockListBean bean = (SortPoint.DataBean.SplitBlockListBean) new Gson().fromJson(json, typeOfT);
					bean.setmText(null);
					return bean;
				} else {
					String s = new Gson().fromJson(json, String.class);
					SortPoint.DataBean.SplitBlockListBean bean = new SortPoint.DataBean.SplitBlockListBean();
					bean.setParentText(null);
					bean.setChildText(null);
					bean.setmText(s);
					return bean;
				}
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}

		@Override
		public JsonElement serialize(SortPoint.DataBean.SplitBlockListBean arg0, Type arg1,
									 JsonSerializationContext arg2) {
			return null;
		}

	}

	private static class XingceTestBeanAdapter implements JsonSerializer<XingceTestBean.DataBean>,
			JsonDeserializer<XingceTestBean.DataBean> {
		@Override
		public XingceTestBean.DataBean deserialize(JsonElement json, Type typeOfT,
												   JsonDeserializationContext context) throws JsonParseException {

			// Arrays and parse failures both yield null rather than an exception.
			try {
				if (json.isJsonArray()) {
					return null;
				} else {
					return new Gson().fromJson(json, typeOfT);
				}
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}

		@Override
		public JsonElement serialize(XingceTestBean.DataBean arg0, Type arg1,
									 JsonSerializationContext arg2) {
			return null;
		}

	}

	/**
	 * Builds List<typeArgument> with no owner type, the form fromJsonToList passes to Gson;
	 * setType does the same for Set.
	 */
	public static Type listType(Type typeArgument) {
		return $Gson$Types.newParameterizedTypeWithOwner(
				null, List.class, typeArgument);
	}

	public static Type setType(Type typeArgument) {
		return $Gson$Types.newParameterizedTypeWithOwner(
				null, Set.class, typeArgument);
	}

	/**
	 * Builds a generic array type, component[], for the given component type.
	 */
	public static Type arrayType(Type componentType) {
		return $Gson$Types.arrayOf(componentType);
	}


	public static Type hashMapType(Type keySetType
			, Type valueType) {
		return $Gson$Types.newParameterizedTypeWithOwner(
				null, HashMap.class, keySetType, valueType);
	}

	public static Type linkedHashMapType(Type keySetType
			, Type valueType) {
		return $Gson$Types.newParameterizedTypeWithOwner(
				null, LinkedHashMap.class, keySetType, valueType);
	}

	/**
	 * Names only the Map interface, so Gson chooses the concrete map class when reading.
	 */
	public static Type mapType(Type keySetType
			, Type valueType) {
		return $Gson$Types.newParameterizedTypeWithOwner(
				null, Map.class, keySetType, valueType);
	}

	/**
	 * General form behind the helpers above; ownerType is the enclosing type when rawType is a
	 * nested class.
	 */
	public static Type parameterizedType(
			Type ownerType, Type rawType, Type... typeArguments) {
		return $Gson$Types.newParameterizedTypeWithOwner(
				ownerType, rawType, typeArguments);
	}

	/**
	 * Builds the wildcard type "? extends bound"; supertypeOf below builds "? super bound".
	 */
	public static Type subtypeOf(Type bound) {
		return $Gson$Types.subtypeOf(bound);
	}

	public static Type supertypeOf(Type bound) {
		return $Gson$Types.supertypeOf(bound);
	}

}
