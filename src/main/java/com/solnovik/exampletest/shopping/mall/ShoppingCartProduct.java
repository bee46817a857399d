/*
 * Holds one cart line for a multi-type list adapter, with product and item ids, names, image, unit
 * price, stock, status, quantity, purchase limit and a selection flag. Values come in through the
 * full constructor or the id-only one and change through setters. Equality and hashing cover all
 * fourteen fields, and getItemType reports the same type for every instance.
 */
package com.solnovik.exampletest.shopping.mall;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Objects;

public class ShoppingCartProduct implements MultiItemEntity {
   /**
    * Item-type values for the adapter; getItemType returns only IMG.
    */
   public static final int TEXT = 1;
   public static final int IMG = 2;
   public static final int IMG_TEXT = 3;

   private String productItemName; // 商品子项名称
   private int quantity; // 数量
   private int productId; // 商品ID
   private int productItemId; // 商品子项ID
   /**
    * The total is kept as text while the unit price is a double, and nothing here ties the total
    * to the unit price times the quantity.
    */
   private String productTotalPrice;  // 总金额
   private int cartId;  // 购物车ID
   private String productSubtitle;  // 商品副标题
   private int productStock; // 商品库存
   private int productStatus; // 产品状态
   /**
    * The limit is text as well and is not checked against quantity or stock here.
    */
   private String limitQuantity;  // 限购数量
   private String productName;  // 商品名称
   private String productMainImage;  // 商品主图
   private double productPrice; // 商品单价
   /**
    * Selection flag; it takes part in equals and hashCode.
    */
   private boolean isChoose; // 是否选中商品

   public ShoppingCartProduct(String productItemName, int quantity, int productId, int productItemId, String productTotalPrice, int cartId, String productSubtitle, int productStock, int productStatus, String limitQuantity, String productName, String productMainImage, double productPrice, boolean isChoose) {
      this.productItemName = productItemName;
      this.quantity = quantity;
      this.productId = productId;
      this.productItemId = productItemId;
      this.productTotalPrice = productTotalPrice;
      this.cartId = cartId;
      this.productSubtitle = productSubtitle;
      this.productStock = productStock;
      this.productStatus = productStatus;
      this.limitQuantity = limitQuantity;
      this.productName = productName;
      this.productMainImage = productMainImage;
      this.productPrice = productPrice;
      this.isChoose = isChoose;
   }

   public String getProductItemName() {
      return productItemName;
   }

   public void setProductItemName(String productItemName) {
      this.productItemName = productItemName;
   }

   public int getQuantity() {
      return quantity;
   }

   public void setQuantity(int quantity) {
      this.quantity = quantity;
   }

   public int getProductId() {
      return productId;
   }

   public void setProductId(int productId) {
      this.productId = productId;
   }

   public int getProductItemId() {
      return productItemId;
   }

   public void setProductItemId(int productItemId) {
      this.productItemId = productItemId;
   }

   public String getProductTotalPrice() {
      return productTotalPrice;
   }

   public void setProductTotalPrice(String productTotalPrice) {
      this.productTotalPrice = productTotalPrice;
   }

   public int getCartId() {
      return cartId;
   }

   public void setCartId(int cartId) {
      this.cartId = cartId;
   }

   public String getProductSubtitle() {
      return productSubtitle;
   }

   public void setProductSubtitle(String productSubtitle) {
      this.productSubtitle = productSubtitle;
   }

   public int getProductStock() {
      return productStock;
   }

   public void setProductStock(int productStock) {
      this.productStock = productStock;
   }

   public int getProductStatus() {
      return productStatus;
   }

   public void setProductStatus(int productStatus) {
      this.productStatus = productStatus;
   }

   public String getLimitQuantity() {
      return limitQuantity;
   }

   public void setLimitQuantity(String limitQuantity) {
      this.limitQuantity = limitQuantity;
   }

   public String getProductName() {
      return productName;
   }

   public void setProductName(String productName) {
      this.productName = productName;
   }

   public String getProductMainImage() {
      return productMainImage;
   }

   public void setProductMainImage(String productMainImage) {
      this.productMainImage = productMainImage;
   }

   public double getProductPrice() {
      return productPrice;
   }

   public void setProductPrice(double productPrice) {
      this.productPrice = productPrice;
   }

   public boolean isChoose() {
      return isChoose;
   }

   public void setChoose(boolean choose) {
      isChoose = choose;
   }

   /**
    * Sets only productId. The strings stay null, the numbers zero and isChoose false, so such an
    * instance equals only another one with the same id and all other fields at those defaults.
    */
   public ShoppingCartProduct(int productId) {
      this.productId = productId;
   }

   /**
    * Compares every field, so two lines with the same cartId differ once quantity or isChoose
    * differ. Changing either on an instance held in a hash-based set or map also changes its hash
    * code. Doubles go through Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      ShoppingCartProduct product = (ShoppingCartProduct) o;
      return quantity == product.quantity && productId == product.productId && productItemId == product.productItemId && Objects.equals(productTotalPrice, product.productTotalPrice) && cartId == product.cartId && productStock == product.productStock && productStatus == product.productStatus && Double.compare(product.productPrice, productPrice) == 0 && isChoose == product.isChoose && Objects.equals(productItemName, product.productItemName) && Objects.equals(productSubtitle, product.productSubtitle) && Objects.equals(limitQuantity, product.limitQuantity) && Objects.equals(productName, product.productName) && Objects.equals(productMainImage, product.productMainImage);
   }

   @Override
   public int hashCode() {
      // Hashes the same fourteen fields that equals compares, so equal objects have equal hashes.
      return Objects.hash(productItemName, quantity, productId, productItemId, productTotalPrice, cartId, productSubtitle, productStock, productStatus, limitQuantity, productName, productMainImage, productPrice, isChoose);
   }

   /**
    * Every instance reports IMG, so an adapter keyed on item type lays them all out with the IMG
    * view.
    */
   @Override
   public int getItemType() {
      return IMG;
   }
}
