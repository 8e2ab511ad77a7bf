package fr.melvania.data.payment.entity

/**
 * Used to indicate the Profile Type of a payment method i.e Personal and Professional
 */
enum class PaymentMethodProfileType { Personal, Professional }
