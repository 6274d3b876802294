package com.ZaltaBex.iap;

/**
 * Kinds of product, named exactly as the game's scripts pass them. Consumable and Unknown are
 * consumed when fulfilled; NonConsumable is acknowledged.
 */
public enum PurchaseType {
    Consumable,
    NonConsumable,
    Unknown
}
