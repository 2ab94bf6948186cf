package com.norvavex.bronline.game.core.utils.payment

// Singleton without members.
object PaymentMarker
